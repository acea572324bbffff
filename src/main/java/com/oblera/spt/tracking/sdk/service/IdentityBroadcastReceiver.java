package com.oblera.spt.tracking.sdk.service;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Parcelable;
import android.support.v4.content.LocalBroadcastManager;

import com.oblera.spt.tracking.sdk.log.SPTLog;
import com.oblera.spt.tracking.sdk.rest.models.IdentifyData;
import com.oblera.spt.tracking.sdk.util.Preconditions;

/**
 * This class is important in order to consume IdentityService results. In order to use it do the
 * following
 *
 * <pre>
 * {@code
 *   public class MyIdentityReceiver extends IdentityBroadcastReceiver {
 *     public MyIdentityReceiver(final Context context) {
 *         super(context);
 *     }
 *
 *     {@literal @}Override
 *     public void onIdentityReceived(final IdentifyData identityData) {
 *       // use the identity data
 *     }
 *   }
 * }
 * </pre>
 *
 * Now instantiate {@code MyIdentityReceiver} and keep the instance as a field.
 * When your app is closing remember to call {@link android.support.v4.content.LocalBroadcastManager#unregisterReceiver(android.content.BroadcastReceiver)}.
 */
public abstract class IdentityBroadcastReceiver extends SDKBroadcastReceiver {

    private final static String TAG = IdentityBroadcastReceiver.class.getSimpleName();

    /**
     * Filter for identity events.
     */
    public static final IntentFilter INTENT_FILTER = new IntentFilter(IdentityService.IDENTIFIED);


    /**
     * Register the identity receiver
     *
     * @param context the Android context
     */
    public IdentityBroadcastReceiver(final Context context) {
        // The receiver registers itself on construction, so every new instance starts listening at
        // once. It stays held by the LocalBroadcastManager until it is unregistered.
        LocalBroadcastManager.getInstance(context).registerReceiver(this, new IntentFilter(IdentityService.IDENTIFIED));
    }

    @Override
    public void safeOnReceive(Context context, Intent intent) {

        if (Preconditions.isNull(intent, TAG, "Null intent, aborting")) {
            return;
        }

        // The action is checked separately because a switch on a null String throws
        // NullPointerException.
        if (Preconditions.isNull(intent.getAction(), TAG, "Null action, aborting")) {
            return;
        }

        switch (intent.getAction()) {
            case IdentityService.IDENTIFIED:
                // The extra is cast to IdentifyData without a type check, so any other Parcelable
                // under EXTRA_IDENTITY throws here. A missing extra is only logged, and the
                // listener is not called.
                final Parcelable parcelableExtra = intent.getParcelableExtra(IdentityService.EXTRA_IDENTITY);
                if (parcelableExtra != null) {
                    onIdentityReceived((IdentifyData) parcelableExtra);
                } else {
                    SPTLog.e(TAG, "Received null identity");
                }
                break;
            // Only IDENTIFIED is registered, so any other action is logged and not dispatched.
            default:
                SPTLog.e(TAG, "Unexpected intent received; " + intent.getAction());
                break;
        }

    }

    /**
     * Overwrite this in your implementation.
     *
     * @param identity the identity.
     */
    public abstract void onIdentityReceived(final com.oblera.spt.tracking.sdk.rest.models.IdentifyData identity);
}
