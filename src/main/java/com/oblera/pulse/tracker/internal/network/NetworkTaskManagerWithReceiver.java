/*
 * Network task manager for devices below Android O that listens for the CONNECTIVITY_ACTION
 * broadcast. Each broadcast posts a connection check to the business thread. Only when the active
 * network reports connected does that check post the base class's state reset, so broadcasts about
 * lost connectivity cause nothing.
 */
package com.oblera.pulse.tracker.internal.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;
import com.oblera.pulse.tracker.internal.utils.ContextUtils;

public class NetworkTaskManagerWithReceiver extends NetworkTaskManager {
    /**
     * This field hides the inherited one, but both point to the same handler, because the
     * constructor passes the argument to super and also stores it here.
     */
    public final HandlerWrapper businessThreadHandler;
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            // Posting moves the connectivity check, and any reset that follows, onto the business
            // thread, where the base class's task queue and failure counter are used.
            postCheckConnection();
        }
    };
    public final Runnable checkConnectionRunnable;

    public NetworkTaskManagerWithReceiver(final Context appContext, HandlerWrapper businessThreadHandler,
                                   BackoffStrategy backoffStrategy) {
        super(appContext, businessThreadHandler, backoffStrategy);
        this.businessThreadHandler = businessThreadHandler;
        // The runnable is built in the constructor because it captures the appContext parameter.
        this.checkConnectionRunnable = new Runnable() {
            @Override public void run() {
                if (isConnected(appContext)) {
                    postConnectionAvailable();
                }
            }
        };
    }

    @SuppressWarnings("deprecation")
    public boolean isConnected(Context appContext) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)ContextUtils.getSystemService(appContext, Context.CONNECTIVITY_SERVICE);
            if(connectivityManager == null) {
                return false;
            } else {
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                return activeNetwork != null && activeNetwork.isConnected();
            }
        } catch (Exception ignored) { }
        return false;
    }

    @Override @SuppressWarnings("deprecation") public void observeNetwork(Context appContext) {
        ContextUtils.registerReceiver(appContext, receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void postCheckConnection() {
        businessThreadHandler.post(checkConnectionRunnable);
    }
}
