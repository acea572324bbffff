/*
 * Wires the configuration download path by hand from the environment, repository and network
 * modules. The manager, the network task factory and the converter factory are built through
 * SingletonProvider instances whose create methods call back into this module's provide methods,
 * while the Retrofit service and its wrapper are built anew on every call. The manager receives
 * the URL as a provider and the task factory receives the wrapper as a provider, so both are read
 * when needed rather than when those objects are constructed.
 */
package com.oblera.pulse.tracker.internal.config;

import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.PulseEnvironmentDiModule;
import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.di.SingletonProvider;
import com.oblera.pulse.tracker.internal.network.NetworkDiModule;
import com.oblera.pulse.tracker.internal.network.NetworkTaskManager;
import com.oblera.pulse.tracker.internal.repository.ConfigurationDao;
import com.oblera.pulse.tracker.internal.repository.RepositoryDiModule;
import com.oblera.pulse.tracker.internal.utils.ObjectUtils;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ConfigurationDiModule {
    public final PulseEnvironmentDiModule pulseEnvironmentDiModule;
    public final RepositoryDiModule repositoryDiModule;
    public final NetworkDiModule networkDiModule;

    public final Provider<ConverterFactory> converterFactoryProvider;
    public final Provider<NetworkTaskFactory> networkTaskFactoryProvider;
    public final Provider<ConfigurationManager> configurationManagerProvider;

    public ConfigurationDiModule(PulseEnvironmentDiModule pulseEnvironmentDiModule,
                                 RepositoryDiModule repositoryDiModule,
                                 NetworkDiModule networkDiModule) {
        this.pulseEnvironmentDiModule = pulseEnvironmentDiModule;
        this.repositoryDiModule = repositoryDiModule;
        this.networkDiModule = networkDiModule;

        // The converter factory keeps the configuration name it was built with, so a later change
        // to that environment option does not reach it.
        converterFactoryProvider = new SingletonProvider<ConverterFactory>() {
            @Override
            public ConverterFactory create() {
                return new ConverterFactory(provideConfigurationName());
            }
        };
        networkTaskFactoryProvider = new SingletonProvider<NetworkTaskFactory>() {
            @Override
            public NetworkTaskFactory create() {
                // Passing a provider rather than a wrapper means each NetworkTaskFactory.create
                // call obtains a fresh wrapper, and with it a fresh Retrofit service, from
                // provideConfigurationServiceWrapper.
                return new NetworkTaskFactory(provideNetworkTaskManager(), new Provider<ConfigurationServiceWrapper>() {
                    @Override
                    public ConfigurationServiceWrapper get() {
                        return provideConfigurationServiceWrapper();
                    }
                });
            }
        };
        configurationManagerProvider = new SingletonProvider<ConfigurationManager>() {
            @Override
            public ConfigurationManager create() {
                // The URL is supplied lazily, so ConfigurationManager looks it up through
                // provideConfigurationUrl whenever configure checks it instead of fixing it here.
                return new ConfigurationManager(new Provider<String>() {
                    @Override
                    public String get() {
                        return provideConfigurationUrl();
                    }
                }, provideNetworkTaskFactory(), provideConfigurationDao());
            }
        };
    }

    public ConfigurationDao provideConfigurationDao() {
        return repositoryDiModule.provideConfigurationDao();
    }

    public ConfigurationManager provideConfigurationManager() {
        return configurationManagerProvider.get();
    }

    public String provideConfigurationName() {
        // The cast fails with ClassCastException if the option holds a value that is not a String.
        String configurationName = (String) providePulseEnvironment().getConfigurationOption("configuration_name");
        return ObjectUtils.requireNonNull(configurationName);
    }

    public ConfigurationService provideConfigurationService() {
        // Converter order matters because Retrofit asks factories in the order they were added.
        // ConverterFactory claims only Configuration responses and hands the raw body to the next
        // factory, the Gson one, to parse as a ConfigurationEnvelope. Swapping these two lines
        // would let Gson decode Configuration directly and skip the envelope lookup.
        return new Retrofit.Builder()
                .client(provideOkHttpClient())
                .baseUrl(provideConfigurationUrl())
                .addConverterFactory(provideConverterFactory())
                .addConverterFactory(provideGsonConverterFactory())
                .build()
                .create(ConfigurationService.class);
    }

    public ConfigurationServiceWrapper provideConfigurationServiceWrapper() {
        return new ConfigurationServiceWrapper(provideConfigurationService());
    }

    public String provideConfigurationUrl() {
        String baseUrl;
        PulseEnvironment environment = providePulseEnvironment();
        // An explicit configuration_url option overrides the environment's default URL, and only a
        // null option falls back to getConfigurationUrl.
        baseUrl = (String) environment.getConfigurationOption("configuration_url");
        if (baseUrl == null) {
            baseUrl = environment.getConfigurationUrl();
        }
        return baseUrl;
    }

    public ConverterFactory provideConverterFactory() {
        return converterFactoryProvider.get();
    }

    public GsonConverterFactory provideGsonConverterFactory() {
        return networkDiModule.provideGsonConverterFactory();
    }

    public NetworkTaskFactory provideNetworkTaskFactory() {
        return networkTaskFactoryProvider.get();
    }

    public NetworkTaskManager provideNetworkTaskManager() {
        return networkDiModule.provideNetworkTaskManager();
    }

    public OkHttpClient provideOkHttpClient() {
        return networkDiModule.provideOkHttpClient();
    }

    public PulseEnvironment providePulseEnvironment() {
        return pulseEnvironmentDiModule.providePulseEnvironment();
    }
}
