/*
 * Network task manager that learns about connectivity through a default-network callback.
 * NetworkDiModule picks it for Android O and later. Each time a default network becomes available,
 * the callback posts the base class's state reset onto the business thread. That reset clears the
 * failure count and reschedules any queued tasks.
 */
package com.oblera.pulse.tracker.internal.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;
import com.oblera.pulse.tracker.internal.utils.ContextUtils;

public class NetworkTaskManagerWithCallback extends NetworkTaskManager {
    public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override public void onAvailable(Network network) {
            postConnectionAvailable();
        }
    };

    public NetworkTaskManagerWithCallback(Context appContext, HandlerWrapper businessThreadHandler,
                                   BackoffStrategy backoffStrategy) {
        super(appContext, businessThreadHandler, backoffStrategy);
    }

    /**
     * If the connectivity service is missing or registration throws, observation is skipped
     * without notice and retries depend on the backoff timer alone.
     */
    @Override public void observeNetwork(Context appContext) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)ContextUtils.getSystemService(appContext, Context.CONNECTIVITY_SERVICE);
            if(connectivityManager != null) {
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            }
        } catch (Exception ignored) { }
    }

}
