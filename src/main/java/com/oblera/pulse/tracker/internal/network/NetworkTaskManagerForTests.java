package com.oblera.pulse.tracker.internal.network;

import android.content.Context;

import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;

/**
 * Chosen with advanced testing. It observes no network, so retries come only from the backoff timer
 * or from an explicit retryNetworkOperations call.
 */
public class NetworkTaskManagerForTests extends NetworkTaskManager {

    public NetworkTaskManagerForTests(Context appContext, HandlerWrapper businessThreadHandler,
                                      BackoffStrategy backoffStrategy) {
        super(appContext, businessThreadHandler, backoffStrategy);
    }

    @Override public void observeNetwork(Context appContext) {
        // Nothing to register.
    }
}
