package com.oblera.pulse.tracker.internal.threads;

/**
 * Hands out the two thread handlers the Engine was built with: the business thread runs the
 * tracker's logic, the client thread its database writes.
 */
public class ThreadsDiModule {

    public final HandlerWrapper businessThreadHandler;
    public final HandlerWrapper clientThreadHandler;

    public ThreadsDiModule(HandlerWrapper businessThreadHandler, HandlerWrapper clientThreadHandler) {
        this.businessThreadHandler = businessThreadHandler;
        this.clientThreadHandler = clientThreadHandler;
    }

    public HandlerWrapper provideBusinessThreadHandler() {
        return businessThreadHandler;
    }

    public HandlerWrapper provideClientThreadHandler() {
        return clientThreadHandler;
    }
}
