/*
 * Builds the dependency modules and hands their components to the engine, away from the caller's
 * thread. start posts one runnable to the business handler; when it runs it builds a
 * DiModuleBuilder from the engine's environment and both handlers, then passes each component to
 * engine.inject, which replays calls queued meanwhile.
 */
package com.oblera.pulse.tracker.internal;

import androidx.annotation.NonNull;

import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;

public class Initializer {

    public final HandlerWrapper businessThreadHandler;
    public final HandlerWrapper clientThreadHandler;
    public final Engine engine;
    public final Runnable internalRunnable;

    public Initializer(@NonNull Engine engine, @NonNull HandlerWrapper businessThreadHandler, @NonNull HandlerWrapper clientThreadHandler) {
        this.engine = engine;
        this.businessThreadHandler = businessThreadHandler;
        this.clientThreadHandler = clientThreadHandler;
        // Created once here, so each start call posts this same runnable.
        this.internalRunnable = new Runnable() {

            @Override
            public void run() {
                injectEngine(buildModules());
            }
        };
    }

    @NonNull
    public DiModuleBuilder buildModules() {
        return new DiModuleBuilder(engine.getPulseEnvironment(), businessThreadHandler, clientThreadHandler);
    }

    public void injectEngine(@NonNull DiModuleBuilder diModuleBuilder) {
        engine.inject(
            diModuleBuilder.getStartupManager(),
            diModuleBuilder.getIdentityClient(),
            diModuleBuilder.getEventClient(),
            diModuleBuilder.getNetworkTaskManager(),
            diModuleBuilder.getConfigurationManager(),
            diModuleBuilder.getIdentificationManager(),
            diModuleBuilder.getDispatchManager(),
            diModuleBuilder.getLiveDataManager()
        );
    }

    /**
     * Returns immediately; building and injection happen later on the business handler.
     */
    public void start() {
        businessThreadHandler.post(internalRunnable);
    }
}
