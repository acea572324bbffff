/*
 * Base receiver that registers itself with the local broadcast manager when it is constructed. It
 * passes the Config extra of each CONFIGURATION_CHANGED broadcast to the subclass's
 * onConfigurationReceived. A null intent, a null action, a missing extra or any other action is
 * logged, and the callback is not invoked for it.
 */
package com.oblera.spt.tracking.sdk.service;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Parcelable;
import android.support.v4.content.LocalBroadcastManager;

import com.oblera.spt.tracking.sdk.configuration.Config;
import com.oblera.spt.tracking.sdk.log.SPTLog;
import com.oblera.spt.tracking.sdk.util.Preconditions;

abstract class ConfigurationBroadcastReceiver extends SDKBroadcastReceiver {

    private static final String TAG = ConfigurationBroadcastReceiver.class.getSimpleName();

    /**
     * Matches the same single action the constructor registers for, but the constructor builds its
     * own filter instead of reusing this one.
     */
    public static final IntentFilter INTENT_FILTER = new IntentFilter(ConfigurationService.CONFIGURATION_CHANGED);

    public ConfigurationBroadcastReceiver(Context context) {
        super();
        // Constructing an instance is enough to start receiving. This class has no code that
        // unregisters it.
        LocalBroadcastManager.getInstance(context).registerReceiver(this, new IntentFilter(ConfigurationService.CONFIGURATION_CHANGED));
    }

    @Override
    public void safeOnReceive(Context context, Intent intent) {
        if (Preconditions.isNull(intent, TAG, "Null intent, aborting") || Preconditions.isNull(intent.getAction(), TAG, "Null action, aborting")) return;

        switch (intent.getAction()) {
            case ConfigurationService.CONFIGURATION_CHANGED:
                Parcelable extra = intent.getParcelableExtra(ConfigurationService.EXTRA_CONFIG);

                if (null != extra) {
                    // The cast expects the sender to have put a Config under EXTRA_CONFIG, as
                    // ConfigurationService.refreshConfiguration does. Any other Parcelable type
                    // would throw ClassCastException here.
                    onConfigurationReceived((Config) extra);
                } else {
                    SPTLog.e(TAG, "Received null config");
                }

                break;
            default:
                SPTLog.e(TAG, "Unexpected intent received; " + intent.getAction());
        }
    }

    public abstract void onConfigurationReceived(Config config);
}
