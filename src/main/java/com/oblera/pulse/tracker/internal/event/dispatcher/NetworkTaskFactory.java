/*
 * Builds NetworkTasks that all share one NetworkTaskManager; each create call asks the provider
 * for a DataCollectorServiceWrapper, so whether tasks share a wrapper depends on that Provider.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.network.NetworkTaskManager;

public class NetworkTaskFactory {
    public final NetworkTaskManager networkTaskManager;
    public final Provider<DataCollectorServiceWrapper> serviceWrapperProvider;

    public NetworkTaskFactory(
        NetworkTaskManager networkTaskManager,
        Provider<DataCollectorServiceWrapper> serviceWrapperProvider
    ) {
        this.networkTaskManager = networkTaskManager;
        this.serviceWrapperProvider = serviceWrapperProvider;
    }

    public NetworkTask create(NetworkTask.Callback callback) {
        return new NetworkTask(networkTaskManager, serviceWrapperProvider.get(), callback);
    }
}
