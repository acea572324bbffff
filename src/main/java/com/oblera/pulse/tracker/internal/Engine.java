/*
 * Runs the tracker core and accepts public calls (post event, set tracking, set or clear the user,
 * reset the environment ID) before its components exist, replaying them once they do. Construction
 * starts two handler threads, or makes two handlers with a null looper in advanced testing, and an
 * Initializer; initialize posts module building to the business handler, which ends by calling
 * inject. Until inject has run, each of those calls is queued in runnables under the engine's
 * monitor; inject drains the queue in order, sets isInitialized and starts configuration.
 * getInstance keeps one shared engine in normal mode but builds a fresh one per call in advanced
 * testing.
 */
package com.oblera.pulse.tracker.internal;

import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.config.ConfigurationManager;
import com.oblera.pulse.tracker.internal.event.client.EventClient;
import com.oblera.pulse.tracker.internal.event.dispatcher.DispatchManager;
import com.oblera.pulse.tracker.internal.identity.client.IdentityClient;
import com.oblera.pulse.tracker.internal.identity.livedata.LiveDataManager;
import com.oblera.pulse.tracker.internal.identity.manager.IdentificationManager;
import com.oblera.pulse.tracker.internal.network.NetworkTaskManager;
import com.oblera.pulse.tracker.internal.startup.StartupManager;
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;
import com.oblera.pulse.tracker.internal.utils.AssertionUtils;
import com.oblera.pulse.tracker.internal.utils.ObjectUtils;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class Engine {

    /**
     * Volatile so the unlocked first check in getInstance sees a fully constructed engine
     * published by another thread.
     */
    public static volatile Engine instance = null;

    public final PulseEnvironment environment;
    /**
     * Calls made before initialization; it is a plain LinkedList, so it is only touched while
     * holding the engine's monitor.
     */
    public final Queue<Runnable> runnables;
    public final Initializer initializer;

    /**
     * Volatile so the unlocked fast-path checks see the write made under the lock; it is only ever
     * set to true.
     */
    public volatile boolean isInitialized;

    /**
     * These component fields stay null until inject assigns them on the thread running the
     * initializer's runnable.
     */
    @Nullable
    public ConfigurationManager configurationManager;
    @Nullable
    public DispatchManager dispatchManager;
    @Nullable
    public EventClient eventClient;
    @Nullable
    public IdentificationManager identificationManager;
    @Nullable
    public IdentityClient identityClient;
    @Nullable
    public LiveDataManager liveDataManager;
    @Nullable
    public NetworkTaskManager networkTaskManager;
    @Nullable
    public StartupManager startupManager;

    public Engine(@NonNull PulseEnvironment environment) {
        this.environment = environment;
        this.runnables = new LinkedList<>();
        // In advanced testing no threads are started; both handlers are created with a null
        // looper.
        boolean useMockedHandlers = Boolean.TRUE.equals(environment.getConfigurationOption("enable_advanced_testing"));
        if (useMockedHandlers) {
            initializer = new Initializer(this, HandlerWrapper.create(null), HandlerWrapper.create(null));
        } else {
            HandlerThread businessThread = new HandlerThread("BusinessThread", 1);
            // A HandlerThread has no looper until it runs, so each thread is started before its
            // getLooper call.
            businessThread.start();
            HandlerThread clientThread = new HandlerThread("ClientThread", 1);
            clientThread.start();
            initializer = new Initializer(this, HandlerWrapper.create(businessThread.getLooper()), HandlerWrapper.create(clientThread.getLooper()));
        }
    }

    /**
     * Returns as soon as initialization is posted, so the engine may not be initialized yet; calls
     * made in the meantime are queued.
     */
    @NonNull
    public static Engine createInstance(@NonNull PulseEnvironment environment) {
        Engine engine = new Engine(environment);
        engine.initialize();
        return engine;
    }

    /**
     * In normal mode only the first call's environment is used; later calls get the existing
     * engine whatever environment they pass. In advanced testing each call builds a new engine and
     * does not store it in instance.
     */
    @NonNull
    public static Engine getInstance(@NonNull PulseEnvironment environment) {
        boolean isAdvancedTestingEnabled = Boolean.TRUE.equals(environment.getConfigurationOption("enable_advanced_testing"));
        if (isAdvancedTestingEnabled) {
            return createInstance(environment);
        } else {
            if (instance == null) {
                // Double-checked locking: the second null check stops two threads that both passed
                // the first check from creating two engines.
                synchronized (Engine.class) {
                    if (instance == null) {
                        instance = createInstance(environment);
                    }
                }
            }
            return instance;
        }
    }

    /**
     * Posts the module building to the business handler, so this returns before inject runs.
     */
    private void initialize() {
        initializer.start();
    }

    /**
     * The check is repeated under the lock because inject may drain the queue between the unlocked
     * check and taking the lock; a runnable added after draining would never run.
     */
    private void postEventWithLatch(final String json, @Nullable final CountDownLatch latch) {
        if (isInitialized) {
            postEventInternal(json, latch);
        } else {
            synchronized (this) {
                if (isInitialized) {
                    postEventInternal(json, latch);
                } else {
                    runnables.add(new Runnable() {
                        @Override
                        public void run() {
                            postEventInternal(json, latch);
                        }
                    });
                }
            }
        }
    }

    /**
     * Draining under the lock means no call can be queued meanwhile, and threads arriving now
     * block until isInitialized is true, so queued calls run in their original order before any
     * later call. A repeated inject returns here without draining or configuring again.
     */
    private void processQueuedRunnablesAndConfigure() {
        AssertionUtils.assertNotNull("IdentityClient is null.", identityClient);
        AssertionUtils.assertNotNull("EventClient is null.", eventClient);
        AssertionUtils.assertNotNull("NetworkTaskManager is null.", networkTaskManager);
        AssertionUtils.assertNotNull("ConfigurationManager is null.", configurationManager);
        synchronized (this) {
            if (isInitialized) {
                return;
            }
            while (!runnables.isEmpty()) {
                Runnable r = runnables.remove();
                r.run();
            }
            // Set after the queue is empty and before configure, which still runs while the lock
            // is held.
            isInitialized = true;
            configurationManager.configure();
        }

    }

    @NonNull
    public PulseEnvironment getPulseEnvironment() {
        return environment;
    }

    /**
     * Fields are assigned before draining because the queued runnables call the internal methods,
     * which need these components.
     */
    public void inject(
            @NonNull StartupManager startupManager,
            @NonNull IdentityClient identityClient,
            @NonNull EventClient eventClient,
            @NonNull NetworkTaskManager networkTaskManager,
            @NonNull ConfigurationManager configurationManager,
            @NonNull IdentificationManager identificationManager,
            @NonNull DispatchManager dispatchManager,
            @NonNull LiveDataManager liveDataManager
    ) {
        this.startupManager = startupManager;
        this.identityClient = identityClient;
        this.eventClient = eventClient;
        this.networkTaskManager = networkTaskManager;
        this.configurationManager = configurationManager;
        this.identificationManager = identificationManager;
        this.dispatchManager = dispatchManager;
        this.liveDataManager = liveDataManager;
        processQueuedRunnablesAndConfigure();
    }

    public void postEvent(@NonNull String json) {
        postEventWithLatch(json, null);
    }

    /**
     * Timeout and unit must both be given or both be null. With 5 and SECONDS the caller waits at
     * most five seconds; with both null it waits until the latch reaches zero. The result of await
     * is ignored, so a timeout returns silently, and before initialization the wait includes the
     * time until inject replays the event.
     */
    public void postEventBlocking(@NonNull String json, @Nullable Long timeout, @Nullable TimeUnit unit) {
        AssertionUtils.assertTrue("If you want to set timeout, you must provide both value and unit. Provided timeout: " + timeout + ", unit: " + unit, timeout == null && unit == null || timeout != null && unit != null);
        CountDownLatch latch = new CountDownLatch(1);
        postEventWithLatch(json, latch);
        try {
            if (timeout != null) {
                latch.await(timeout, unit);
            } else {
                latch.await();
            }
        } catch (InterruptedException ignored) {
            // Restores the interrupt flag for the caller; the method then returns without waiting
            // further.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Needs eventClient to have been injected; before that, only the queued path reaches it.
     */
    public void postEventInternal(@NonNull String json, @Nullable CountDownLatch latch) {
        ObjectUtils.requireNonNull(eventClient).put(json, latch);
    }

    public void resetEnvironmentId() {
        if (isInitialized) {
            resetEnvironmentIdInternal();
        } else {
            synchronized (this) {
                if (isInitialized) {
                    resetEnvironmentIdInternal();
                } else {
                    runnables.add(new Runnable() {
                        @Override
                        public void run() {
                            resetEnvironmentIdInternal();
                        }
                    });
                }
            }
        }
    }

    public void resetEnvironmentIdInternal() {
        ObjectUtils.requireNonNull(identityClient).resetEnvironmentId();
    }

    /**
     * Unlike the other public calls this one is not queued, so it relies on inject having already
     * run.
     */
    public void retryNetworkOperations() {
        ObjectUtils.requireNonNull(networkTaskManager).retryNetworkOperations();
    }

    public void setTracking(final boolean doTracking) {
        if (isInitialized) {
            setTrackingInternal(doTracking);
        } else {
            synchronized (this) {
                if (isInitialized) {
                    setTrackingInternal(doTracking);
                } else {
                    runnables.add(new Runnable() {
                        @Override
                        public void run() {
                            setTrackingInternal(doTracking);
                        }
                    });
                }
            }
        }
    }

    public void setTrackingInternal(boolean doTracking) {
        // 1 = track, 2 = do not track
        ObjectUtils.requireNonNull(identityClient).setTracking(doTracking ? 1 : 2);
    }

    /**
     * Same queuing as setUserIdentified, but always passes a null user ID.
     */
    public void setUserAnonymous() {
        if (isInitialized) {
            setUserIdInternal(null);
        } else {
            synchronized (this) {
                if (isInitialized) {
                    setUserIdInternal(null);
                } else {
                    runnables.add(new Runnable() {
                        @Override
                        public void run() {
                            setUserIdInternal(null);
                        }
                    });
                }
            }
        }
    }

    public void setUserIdInternal(String userId) {
        ObjectUtils.requireNonNull(identityClient).setUserId(userId);
    }

    /**
     * The ID is passed through unchanged and captured as final so a queued runnable can use it
     * later.
     */
    public void setUserIdentified(final String sdrnFormattedUserId) {
        if (isInitialized) {
            setUserIdInternal(sdrnFormattedUserId);
        } else {
            synchronized (this) {
                if (isInitialized) {
                    setUserIdInternal(sdrnFormattedUserId);
                } else {
                    runnables.add(new Runnable() {
                        @Override
                        public void run() {
                            setUserIdInternal(sdrnFormattedUserId);
                        }
                    });
                }
            }
        }
    }
}
