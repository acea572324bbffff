package com.oblera.knocker.android;

import android.content.Context;

import com.oblera.knocker.android.model.KnockerNotification;

/**
 * Receives every Knocker notification that is to be shown, together with whether the app was in
 * the foreground when it arrived.
 */
public interface KnockerNotificationHandler {
    void handleNotificationReceived(Context context, KnockerNotification notification, boolean isForeground);
}
