/*
 * Hand-wires the dispatch subsystem. Each component built here is created in the create() of a
 * SingletonProvider field and reached through a matching provide method, so components obtain each
 * other by calling those methods. Dependencies owned by other modules are delegated to them. The
 * Retrofit service and its wrapper are rebuilt, and the data collector URL is looked up again, on
 * every call. NetworkTaskFactory and DispatchManager receive Provider objects rather than values,
 * so the URL is looked up when they use it rather than when they are built.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.PulseEnvironmentDiModule;
import com.oblera.pulse.tracker.internal.config.ConfigurationDiModule;
import com.oblera.pulse.tracker.internal.config.ConfigurationManager;
import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.di.SingletonProvider;
import com.oblera.pulse.tracker.internal.event.client.EventClient;
import com.oblera.pulse.tracker.internal.event.client.EventClientDiModule;
import com.oblera.pulse.tracker.internal.identity.manager.IdentificationDiModule;
import com.oblera.pulse.tracker.internal.identity.manager.IdentificationManager;
import com.oblera.pulse.tracker.internal.network.NetworkDiModule;
import com.oblera.pulse.tracker.internal.network.NetworkTaskManager;
import com.oblera.pulse.tracker.internal.repository.Configuration;
import com.oblera.pulse.tracker.internal.repository.ConfigurationDao;
import com.oblera.pulse.tracker.internal.repository.EventDao;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;
import com.oblera.pulse.tracker.internal.repository.RepositoryDiModule;
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;
import com.oblera.pulse.tracker.internal.threads.ThreadsDiModule;
import com.oblera.pulse.tracker.internal.utils.ObjectUtils;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DispatcherDiModule {

    public final PulseEnvironmentDiModule pulseEnvironmentDiModule;
    public final ThreadsDiModule threadsDiModule;
    public final RepositoryDiModule repositoryDiModule;
    public final NetworkDiModule networkDiModule;
    public final ConfigurationDiModule configurationDiModule;
    public final IdentificationDiModule identificationDiModule;
    public final EventClientDiModule eventClientDiModule;
    /**
     * Derives a client from the network module's client with newBuilder and adds the gzip request
     * interceptor. Only this derived client carries it, since newBuilder leaves the original
     * client as it was.
     */
    public final Provider<OkHttpClient> okHttpClientProvider = new SingletonProvider<OkHttpClient>() {
        @Override
        public OkHttpClient create() {
            return networkDiModule.provideOkHttpClient().newBuilder().addInterceptor(provideGzipRequestInterceptor()).build();
        }
    };
    public final Provider<EventUpdater> eventUpdaterProvider = new SingletonProvider<EventUpdater>() {
        @Override
        public EventUpdater create() {
            // Combines the event id, device and actor updaters into the single EventUpdater that
            // EventLoader receives.
            return new EventUpdater(provideEventIdUpdater(), provideDeviceUpdater(), provideActorUpdater());
        }
    };
    public final Provider<EventLoader> eventLoaderProvider = new SingletonProvider<EventLoader>() {
        @Override
        public EventLoader create() {
            // EventLoader gets the event DAO together with the shared EventUpdater.
            return new EventLoader(provideEventDao(), provideEventUpdater());
        }
    };
    public final Provider<EventIdUpdater> eventIdUpdaterProvider = new SingletonProvider<EventIdUpdater>() {
        @Override
        public EventIdUpdater create() {
            return new EventIdUpdater();
        }
    };
    public final Provider<ActorUpdater> actorUpdaterProvider = new SingletonProvider<ActorUpdater>() {
        @Override
        public ActorUpdater create() {
            return new ActorUpdater();
        }
    };
    public final Provider<DeviceUpdater> deviceUpdaterProvider = new SingletonProvider<DeviceUpdater>() {
        @Override
        public DeviceUpdater create() {
            // DeviceUpdater reads the organization from the environment in its constructor, so the
            // environment must be available when this first runs.
            return new DeviceUpdater(providePulseEnvironment());
        }
    };
    public final Provider<SourceFactory> sourceFactoryProvider = new SingletonProvider<SourceFactory>() {
        @Override
        public SourceFactory create() {
            // The dispatch interval is resolved while the SourceFactory is created, so a missing
            // interval option fails at this point.
            return new SourceFactory(provideBusinessThreadHandler(), provideEventDao(), provideIdentityDao(), provideEventClient(), provideIdentificationManager(), provideDispatchIntervalMs());
        }
    };
    public final Provider<ProcessorFactory> processorFactoryProvider = new SingletonProvider<ProcessorFactory>() {
        @Override
        public ProcessorFactory create() {
            // ProcessorFactory gets both DAOs, the loader and the network task factory, each from
            // its provide method.
            return new ProcessorFactory(provideIdentityDao(), provideEventDao(), provideEventLoader(), provideNetworkTaskFactory());
        }
    };
    public final Provider<NetworkTaskFactory> networkTaskFactoryProvider = new SingletonProvider<NetworkTaskFactory>() {
        @Override
        public NetworkTaskFactory create() {
            // A Provider is passed instead of a wrapper: each get calls
            // provideDataCollectorServiceWrapper, which builds a new Retrofit service from the URL
            // current at that moment.
            return new NetworkTaskFactory(provideNetworkTaskManager(), new Provider<DataCollectorServiceWrapper>() {
                @Override
                public DataCollectorServiceWrapper get() {
                    return provideDataCollectorServiceWrapper();
                }
            });
        }
    };
    public final Provider<ConverterFactory> converterFactoryProvider = new SingletonProvider<ConverterFactory>() {
        @Override
        public ConverterFactory create() {
            return new ConverterFactory();
        }
    };
    public final Provider<DispatchManager> dispatchManagerProvider = new SingletonProvider<DispatchManager>() {
        @Override
        public DispatchManager create() {
            // The URL is likewise passed as a Provider, so DispatchManager.setup reads it afresh
            // on each call. Creating the manager also registers it with the configuration manager.
            return new DispatchManager(provideConfigurationManager(), new Provider<String>() {
                @Override
                public String get() {
                    return provideDataCollectorUrl();
                }
            }, provideProcessorFactory(), provideSourceFactory());
        }
    };

    /**
     * Only stores the other modules; nothing is built until a provider or provide method is first
     * used.
     */
    public DispatcherDiModule(
            PulseEnvironmentDiModule pulseEnvironmentDiModule,
            ThreadsDiModule threadsDiModule,
            RepositoryDiModule repositoryDiModule,
            NetworkDiModule networkDiModule,
            ConfigurationDiModule configurationDiModule,
            IdentificationDiModule identificationDiModule,
            EventClientDiModule eventClientDiModule
    ) {
        this.threadsDiModule = threadsDiModule;
        this.pulseEnvironmentDiModule = pulseEnvironmentDiModule;
        this.repositoryDiModule = repositoryDiModule;
        this.networkDiModule = networkDiModule;
        this.configurationDiModule = configurationDiModule;
        this.identificationDiModule = identificationDiModule;
        this.eventClientDiModule = eventClientDiModule;
    }

    public ActorUpdater provideActorUpdater() {
        return actorUpdaterProvider.get();
    }

    /**
     * This method and the other one-line provide methods that call another module only delegate to
     * it and cache nothing here.
     */
    public HandlerWrapper provideBusinessThreadHandler() {
        return threadsDiModule.provideBusinessThreadHandler();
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

    public DataCollectorService provideDataCollectorService() {
        // Retrofit consults converter factories in the order they were added. ConverterFactory
        // therefore handles Batch bodies, and because it returns null for other types, Gson
        // handles the rest. baseUrl throws IllegalArgumentException for an empty or unparsable
        // URL, and a new Retrofit instance is built on every call.
        Retrofit retrofit = new Retrofit.Builder()
                .client(provideOkHttpClient())
                .baseUrl(provideDataCollectorUrl())
                .addConverterFactory(provideConverterFactory())
                .addConverterFactory(provideGsonConverterFactory())
                .build();
        return retrofit.create(DataCollectorService.class);
    }

    public DataCollectorServiceWrapper provideDataCollectorServiceWrapper() {
        // Each call returns a new wrapper around a new service.
        return new DataCollectorServiceWrapper(provideDataCollectorService());
    }

    public String provideDataCollectorUrl() {
        // Precedence: a non-null data_collector_url environment option wins even if it is empty;
        // otherwise the stored configuration's datacollector is used. The option must be a String,
        // or the cast throws ClassCastException.
        String urlFromEnvironment = (String) providePulseEnvironment().getConfigurationOption("data_collector_url");
        if (urlFromEnvironment != null) return urlFromEnvironment;
        Configuration configuration = provideConfigurationDao().get();
        String urlFromConfiguration = configuration == null ? null : configuration.datacollector;
        // No stored configuration, or a null or empty datacollector, yields "", which
        // DispatchManager.setup treats as dispatching disabled.
        return TextUtils.isEmpty(urlFromConfiguration) ? "" : urlFromConfiguration;
    }

    public DeviceUpdater provideDeviceUpdater() {
        return deviceUpdaterProvider.get();
    }

    public long provideDispatchIntervalMs() {
        // The option must be stored as a Long. A missing value cannot get through both
        // requireNonNull and unboxing to long, so it fails here instead of yielding 0.
        return ObjectUtils.requireNonNull((Long) providePulseEnvironment().getConfigurationOption("interval_between_dispatches"));
    }

    public DispatchManager provideDispatchManager() {
        return dispatchManagerProvider.get();
    }

    public EventDao provideEventDao() {
        return repositoryDiModule.provideEventDao();
    }

    public EventIdUpdater provideEventIdUpdater() {
        return eventIdUpdaterProvider.get();
    }

    public EventLoader provideEventLoader() {
        return eventLoaderProvider.get();
    }

    public EventUpdater provideEventUpdater() {
        return eventUpdaterProvider.get();
    }

    public GsonConverterFactory provideGsonConverterFactory() {
        return networkDiModule.provideGsonConverterFactory();
    }

    /**
     * Returns a new interceptor on every call; in this module it is reached from the OkHttp
     * client's create.
     */
    public GzipRequestInterceptor provideGzipRequestInterceptor() {
        return new GzipRequestInterceptor();
    }

    public IdentificationManager provideIdentificationManager() {
        return identificationDiModule.provideIdentificationManager();
    }

    public IdentityDao provideIdentityDao() {
        return repositoryDiModule.provideIdentityDao();
    }

    public NetworkTaskFactory provideNetworkTaskFactory() {
        return networkTaskFactoryProvider.get();
    }

    /**
     * The network task manager comes from the network module and is handed to NetworkTaskFactory.
     */
    public NetworkTaskManager provideNetworkTaskManager() {
        return networkDiModule.provideNetworkTaskManager();
    }

    public OkHttpClient provideOkHttpClient() {
        return okHttpClientProvider.get();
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

    public EventClient provideEventClient() {
        return eventClientDiModule.provideEventClient();
    }
}
