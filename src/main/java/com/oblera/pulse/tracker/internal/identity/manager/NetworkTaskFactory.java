/*
 * Builds NetworkTasks that share one MergeHelper and NetworkTaskManager, each given a
 * CisServiceWrapper taken from the provider when the task is created.
 */
package com.oblera.pulse.tracker.internal.identity.manager;

import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.network.NetworkTaskManager;

public class NetworkTaskFactory {
	public final MergeHelper mergeHelper;
	public final NetworkTaskManager networkTaskManager;
	public final Provider<CisServiceWrapper> serviceWrapperProvider;

	public NetworkTaskFactory(MergeHelper mergeHelper,
							  NetworkTaskManager networkTaskManager,
							  Provider<CisServiceWrapper> serviceWrapperProvider) {
		this.mergeHelper = mergeHelper;
		this.networkTaskManager = networkTaskManager;
		this.serviceWrapperProvider = serviceWrapperProvider;
	}

	public NetworkTask create(NetworkTask.Callback callback) {
		// The provider is called once per task. With the DI module's provider, that means a new
		// Retrofit service built from the CIS URL current at creation.
		return new NetworkTask(mergeHelper, networkTaskManager, serviceWrapperProvider.get(), callback);
	}
}
