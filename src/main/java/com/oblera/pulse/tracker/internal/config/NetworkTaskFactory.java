/*
 * Creates NetworkTask instances that share one NetworkTaskManager, each taking the wrapper the
 * provider returns at creation time. In ConfigurationDiModule's wiring, that provider builds a
 * fresh Retrofit service for every task.
 */
package com.oblera.pulse.tracker.internal.config;

import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.network.NetworkTaskManager;

public class NetworkTaskFactory {
    public final NetworkTaskManager networkTaskManager;
    public final Provider<ConfigurationServiceWrapper> serviceWrapperProvider;

    public NetworkTaskFactory(NetworkTaskManager networkTaskManager,
                              Provider<ConfigurationServiceWrapper> serviceWrapperProvider) {
        this.networkTaskManager = networkTaskManager;
        this.serviceWrapperProvider = serviceWrapperProvider;
    }

    public NetworkTask create(NetworkTask.Callback callback) {
        return new NetworkTask(networkTaskManager, serviceWrapperProvider.get(), callback);
    }
}
