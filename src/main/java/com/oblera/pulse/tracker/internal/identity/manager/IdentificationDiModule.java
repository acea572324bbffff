/*
 * Wires the identity-manager classes together from the sibling DI modules it receives. Each
 * provide method either delegates to another module or reads one of the provider fields. Those
 * provider fields assemble ConverterFactory, MergeHelper, NetworkTaskFactory, ProcessorFactory,
 * SourceFactory and IdentificationManager from other provide methods. IdentificationManager needs
 * ProcessorFactory and SourceFactory, and ProcessorFactory needs NetworkTaskFactory, which gets
 * its CisServiceWrapper through a Provider. provideCisService and provideCisServiceWrapper are not
 * held in provider fields, and each call builds a new Retrofit instance.
 */
package com.oblera.pulse.tracker.internal.identity.manager;

import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.PulseEnvironmentDiModule;
import com.oblera.pulse.tracker.internal.config.ConfigurationDiModule;
import com.oblera.pulse.tracker.internal.config.ConfigurationManager;
import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.di.SingletonProvider;
import com.oblera.pulse.tracker.internal.identity.client.IdentityClient;
import com.oblera.pulse.tracker.internal.identity.client.IdentityClientDiModule;
import com.oblera.pulse.tracker.internal.network.NetworkDiModule;
import com.oblera.pulse.tracker.internal.network.NetworkTaskManager;
import com.oblera.pulse.tracker.internal.repository.Configuration;
import com.oblera.pulse.tracker.internal.repository.ConfigurationDao;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;
import com.oblera.pulse.tracker.internal.repository.RepositoryDiModule;
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;
import com.oblera.pulse.tracker.internal.threads.ThreadsDiModule;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dependency injection module responsible for creating the sub-graph for the current package classes.
 */
public class IdentificationDiModule {
	public final ThreadsDiModule threadsDiModule;
	public final PulseEnvironmentDiModule pulseEnvironmentDiModule;
	public final RepositoryDiModule repositoryDiModule;
	public final ConfigurationDiModule configurationDiModule;
	public final IdentityClientDiModule identityClientDiModule;
	public final NetworkDiModule networkDiModule;

	public final Provider<ConverterFactory> converterFactoryProvider = new SingletonProvider<ConverterFactory>() {
		@Override
		public ConverterFactory create() {
			return new ConverterFactory(providePulseEnvironment());
		}
	};

	public final Provider<MergeHelper> mergeHelperProvider = new SingletonProvider<MergeHelper>() {
		@Override
		public MergeHelper create() {
			return new MergeHelper();
		}
	};

	/**
	 * The wrapper is passed as a Provider, so NetworkTaskFactory.create calls
	 * provideCisServiceWrapper when each task is made. The CIS URL is therefore read at that
	 * moment, not when this factory is built.
	 */
	public final Provider<NetworkTaskFactory> networkTaskFactoryProvider = new SingletonProvider<NetworkTaskFactory>() {
		@Override
		public NetworkTaskFactory create() {
			return new NetworkTaskFactory(
					provideMergeHelper(),
					provideNetworkTaskManager(),
					new Provider<CisServiceWrapper>() {
						@Override
						public CisServiceWrapper get() {
							return provideCisServiceWrapper();
						}
					}
			);
		}
	};

	public final Provider<ProcessorFactory> processorFactoryProvider = new SingletonProvider<ProcessorFactory>() {
		@Override
		public ProcessorFactory create() {
			return new ProcessorFactory(
					provideIdentityDao(),
					provideMergeHelper(),
					provideNetworkTaskFactory()
			);
		}
	};

	public final Provider<SourceFactory> sourceFactoryProvider = new SingletonProvider<SourceFactory>() {
		@Override
		public SourceFactory create() {
			return new SourceFactory(
					provideBusinessThreadHandler(),
					provideIdentityDao(),
					provideIdentityClient()
			);
		}
	};

    /**
     * The CIS URL is also passed as a Provider, so IdentificationManager.setup reads it anew each
     * time the configuration listener fires.
     */
    public final Provider<IdentificationManager> identificationManagerProvider = new SingletonProvider<IdentificationManager>() {
        @Override
        public IdentificationManager create() {
            return new IdentificationManager(
                    provideConfigurationManager(),
                    new Provider<String>() {
                        @Override
                        public String get() {
                            return provideCisUrl();
                        }
                    },
                    provideProcessorFactory(),
                    provideSourceFactory());
        }
    };

	public IdentificationDiModule(PulseEnvironmentDiModule pulseEnvironmentDiModule,
								  ThreadsDiModule threadsDiModule,
								  RepositoryDiModule repositoryDiModule,
								  ConfigurationDiModule configurationDiModule,
								  IdentityClientDiModule identityClientDiModule,
								  NetworkDiModule networkDiModule) {
		this.threadsDiModule = threadsDiModule;
		this.pulseEnvironmentDiModule = pulseEnvironmentDiModule;
		this.repositoryDiModule = repositoryDiModule;
		this.configurationDiModule = configurationDiModule;
		this.identityClientDiModule = identityClientDiModule;
		this.networkDiModule = networkDiModule;
	}

	public HandlerWrapper provideBusinessThreadHandler() {
		return threadsDiModule.provideBusinessThreadHandler();
	}

	public CisService provideCisService() {
		// Retrofit consults converter factories in the order they are added. ConverterFactory
		// therefore claims Identity bodies first, and Gson then handles IdentityData and
		// IdentityEnvelope as its delegate. Retrofit's baseUrl rejects an empty or malformed URL
		// and needs one ending in "/". A Processor, and with it the task that triggers this build,
		// is only created after IdentificationManager.setup has checked that the URL is not empty.
		Retrofit retrofit = new Retrofit.Builder()
				.client(provideOkHttpClient())
				.baseUrl(provideCisUrl())
				.addConverterFactory(provideConverterFactory())
				.addConverterFactory(provideGsonConverterFactory())
				.build();
		return retrofit.create(CisService.class);
	}

	public CisServiceWrapper provideCisServiceWrapper() {
		return new CisServiceWrapper(provideCisService());
	}

	public String provideCisUrl() {
		// A URL given as configuration option takes precedence over the stored configuration.
		final String result = (String) providePulseEnvironment().getConfigurationOption("cis_url");
		// Only null falls through to the stored configuration. An empty-string option is returned
		// as is, which disables identification. An option that is not a String fails the cast with
		// ClassCastException.
		if (result != null) {
			return result;
		}

		final Configuration config = provideConfigurationDao().get();
        // A missing stored configuration or an empty cis field yields "", which
        // IdentificationManager.setup treats as URL unknown.
        return config != null && !TextUtils.isEmpty(config.cis) ? config.cis : "";
    }

	public ConfigurationDao provideConfigurationDao() {
		return repositoryDiModule.provideConfigurationDao();
	}

	public ConfigurationManager provideConfigurationManager() {
		return configurationDiModule.provideConfigurationManager();
	}

	public ConverterFactory provideConverterFactory() {
		return converterFactoryProvider.get();
	}

	public GsonConverterFactory provideGsonConverterFactory() {
		return networkDiModule.provideGsonConverterFactory();
	}

	public IdentificationManager provideIdentificationManager() {
		return identificationManagerProvider.get();
	}

	public IdentityClient provideIdentityClient() {
		return identityClientDiModule.provideIdentityClient();
	}

	public IdentityDao provideIdentityDao() {
		return repositoryDiModule.provideIdentityDao();
	}

	public MergeHelper provideMergeHelper() {
		return mergeHelperProvider.get();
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

	public ProcessorFactory provideProcessorFactory() {
		return processorFactoryProvider.get();
	}

	public PulseEnvironment providePulseEnvironment() {
		return pulseEnvironmentDiModule.providePulseEnvironment();
	}

	public SourceFactory provideSourceFactory() {
		return sourceFactoryProvider.get();
	}
}
