package com.oblera.knocker.android.tracking;

import android.content.Context;

import com.oblera.knocker.android.model.KnockerNotification;

/**
 * Reports the life of a Knocker notification (received, read, dismissed) to an analytics tracker.
 * Trackers are added with KnockerConfig.addNotificationEventTracker.
 */
public interface KnockerEventTracker {
    void onNotificationReceived(Context context, KnockerNotification notification);

    void onNotificationRead(Context context, KnockerNotification notification);

    void onNotificationDismissed(Context context, KnockerNotification notification);
}
