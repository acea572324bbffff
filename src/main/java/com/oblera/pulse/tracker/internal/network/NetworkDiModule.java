/*
 * Wires up the network layer. Each shared object (backoff strategy, network task manager,
 * default-header interceptor, OkHttp client and Gson converter) sits in a SingletonProvider whose
 * create method builds it, and a matching provide method returns it. Configuration comes from the
 * PulseEnvironment supplied by PulseEnvironmentDiModule, and the business-thread handler comes
 * from ThreadsDiModule. The providers call the public provide methods instead of using constants,
 * so a subclass can change timeouts, delays or interceptor lists by overriding those methods.
 */
package com.oblera.pulse.tracker.internal.network;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.PulseEnvironmentDiModule;
import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.di.SingletonProvider;
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;
import com.oblera.pulse.tracker.internal.threads.ThreadsDiModule;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkDiModule {
    public final PulseEnvironmentDiModule pulseEnvironmentDiModule;
    public final ThreadsDiModule threadsDiModule;

    /**
     * Jitter is added once, when the strategy is created. With the 20 s base, nextFloat in [0,1)
     * gives a fixed base between 20000 and 39999 ms, and every retry delay is a power-of-two
     * multiple of that value.
     */
    public final Provider<BackoffStrategy> backoffStrategyProvider = new SingletonProvider<BackoffStrategy>() {
        @Override public BackoffStrategy create() {
            return BackoffStrategy.create(provideBaseBackoffDelayMs(), new Random());
        }
    };

    public final Provider<NetworkTaskManager> networkTaskManagerProvider = new SingletonProvider<NetworkTaskManager>() {
        @Override public NetworkTaskManager create() {
            Context appContext = providePulseEnvironment().getApplicationContext();
            HandlerWrapper businessThreadHandler = provideBusinessThreadHandler();
            BackoffStrategy backoffStrategy = provideBackoffStrategy();
            NetworkTaskManager networkTaskManager;
            // The advanced-testing option takes priority over the API check. Otherwise, devices
            // below Android O get the broadcast-receiver variant and newer devices get the
            // default-network-callback variant.
            if (isAdvancedTestingEnabled()) {
                networkTaskManager = new NetworkTaskManagerForTests(appContext, businessThreadHandler, backoffStrategy);
            } else if (isOldAndroidApi()) {
                networkTaskManager = new NetworkTaskManagerWithReceiver(appContext, businessThreadHandler, backoffStrategy);
            } else {
                networkTaskManager = new NetworkTaskManagerWithCallback(appContext, businessThreadHandler, backoffStrategy);
            }
            // init registers the network observer, so observation starts when the manager is first
            // built, before any caller receives it.
            networkTaskManager.init();
            return networkTaskManager;
        }
    };

    public final Provider<DefaultHeadersInterceptor> defaultHeadersInterceptorProvider = new SingletonProvider<DefaultHeadersInterceptor>() {
        @Override public DefaultHeadersInterceptor create() {
            return new DefaultHeadersInterceptor(provideUserAgent());
        }
    };

    public final Provider<OkHttpClient> okHttpClientProvider = new SingletonProvider<OkHttpClient>() {
        @Override public OkHttpClient create() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(provideConnectTimeoutMs(), TimeUnit.MILLISECONDS);
            builder.readTimeout(provideReadTimeoutMs(), TimeUnit.MILLISECONDS);
            builder.writeTimeout(provideWriteTimeoutMs(), TimeUnit.MILLISECONDS);

            // Network interceptors come only from the environment. A null entry stops the whole
            // client build with IllegalArgumentException.
            for (Interceptor interceptor : provideNetworkInterceptors()) {
                if (interceptor == null) {
                    throw new IllegalArgumentException("interceptor == null");
                }
                builder.addNetworkInterceptor(interceptor);
            }

            // Application interceptors run in list order: default headers first, then the
            // environment's interceptors, then the optional logging interceptor.
            for (Interceptor interceptor : provideInterceptors()) {
                builder.addInterceptor(interceptor);
            }
            return builder.build();
        }
    };

    public final Provider<GsonConverterFactory> gsonConverterFactoryProvider = new SingletonProvider<GsonConverterFactory>() {
        @Override public GsonConverterFactory create() {
            return GsonConverterFactory.create();
        }
    };

    public NetworkDiModule(PulseEnvironmentDiModule pulseEnvironmentDiModule,
                           ThreadsDiModule threadsDiModule) {
        this.pulseEnvironmentDiModule = pulseEnvironmentDiModule;
        this.threadsDiModule = threadsDiModule;
    }

    public boolean isAdvancedTestingEnabled() {
        // Only a Boolean TRUE value turns this on. A missing option, the string "true" or any
        // other object counts as disabled.
        Object option = providePulseEnvironment().getConfigurationOption("enable_advanced_testing");
        return Boolean.TRUE.equals(option);
    }

    public boolean isOldAndroidApi() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
    }

    public BackoffStrategy provideBackoffStrategy() {
        return backoffStrategyProvider.get();
    }

    public long provideBaseBackoffDelayMs() {
        return TimeUnit.SECONDS.toMillis(20);
    }

    public HandlerWrapper provideBusinessThreadHandler() {
        return threadsDiModule.provideBusinessThreadHandler();
    }

    /**
     * Connect, read and write timeouts are each 5000 ms. They are returned in milliseconds because
     * the client builder passes TimeUnit.MILLISECONDS.
     */
    public long provideConnectTimeoutMs() {
        return TimeUnit.SECONDS.toMillis(5);
    }

    public DefaultHeadersInterceptor provideDefaultHeadersInterceptor() {
        return defaultHeadersInterceptorProvider.get();
    }

    public GsonConverterFactory provideGsonConverterFactory() {
        return gsonConverterFactoryProvider.get();
    }

    public List<Interceptor> provideInterceptors() {
        LinkedList<Interceptor> ret = new LinkedList<>();
        ret.add(provideDefaultHeadersInterceptor());
        // Environment interceptors are added after the default headers, so they see the request
        // with the JSON headers and User-Agent already set.
        ret.addAll(providePulseEnvironment().getInterceptors());
        if (shouldEnableHttpLogging()) {
            try {
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
                if (level == null) {
                    throw new NullPointerException("level == null. Use Level.NONE instead.");
                }
                loggingInterceptor.setLevel(level);
                ret.add(loggingInterceptor);
            } catch (Throwable t) {
                try {
                    Log.e("PULSE", "Failed to enable HTTP logging", t);
                } catch (Exception silent) { }
            }
        }
        return ret;
    }

    public List<Interceptor> provideNetworkInterceptors() {
        // A new list is built here so that the caller's iteration works on its own collection
        // instead of the environment's.
        return new LinkedList<>(providePulseEnvironment().getNetworkInterceptors());
    }

    public NetworkTaskManager provideNetworkTaskManager() {
        return networkTaskManagerProvider.get();
    }

    public OkHttpClient provideOkHttpClient() {
        return okHttpClientProvider.get();
    }

    public PulseEnvironment providePulseEnvironment() {
        return pulseEnvironmentDiModule.providePulseEnvironment();
    }

    public long provideReadTimeoutMs() {
        return TimeUnit.SECONDS.toMillis(5);
    }

    public String provideUserAgent() {
        // The User-Agent header sent on every request is taken from the environment's device
        // properties.
        return providePulseEnvironment().getDeviceProperties().getUserAgent();
    }

    public long provideWriteTimeoutMs() {
        return TimeUnit.SECONDS.toMillis(5);
    }

    public boolean shouldEnableHttpLogging() {
        Object option = providePulseEnvironment().getConfigurationOption("enable_http_logging");
        return Boolean.TRUE.equals(option);
    }
}
