package com.oblera.spt.tracking.sdk.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.oblera.spt.tracking.sdk.UnhandledTrackingSDKException;
import com.oblera.spt.tracking.sdk.log.SPTLog;

/**
 * Handles the error strategy for broadcast receivers, as SDKIntentService does for services.
 */
public abstract class SDKBroadcastReceiver extends BroadcastReceiver {

    public static final String TAG = SDKBroadcastReceiver.class.getName();

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            safeOnReceive(context, intent);
        } catch (Exception e) {
            if (!SPTLog.errorReport(context, TAG, e)) {
                throw new UnhandledTrackingSDKException(e);
            }
        }
    }

    /**
     * handle the broadcast as usual inside this method
     */
    public abstract void safeOnReceive(Context context, Intent intent);
}
