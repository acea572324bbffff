package com.oblera.spt.tracking.sdk.service;

import android.app.IntentService;
import android.content.Intent;

import com.oblera.spt.tracking.sdk.UnhandledTrackingSDKException;
import com.oblera.spt.tracking.sdk.log.SPTLog;

/**
 * Handles the error strategy for intents/services
 */
public abstract class SDKIntentService extends IntentService {

    public static final String TAG = SDKIntentService.class.getName();

    public SDKIntentService(final String name) {
        super(name);
    }

    @Override
    protected final void onHandleIntent(final Intent intent) {
        try {
            safeOnHandleIntent(intent);
        } catch (Exception e) {
            // stop the service before reporting the error
            stopSelf();
            // When errorReport returns false, the error is rethrown wrapped in
            // UnhandledTrackingSDKException.
            if (!SPTLog.errorReport(this, TAG, e)) {
                throw new UnhandledTrackingSDKException(e);
            }
        }
    }

    /**
     * handle the service as usual inside this method
     */
    protected abstract void safeOnHandleIntent(final Intent intent);
}
