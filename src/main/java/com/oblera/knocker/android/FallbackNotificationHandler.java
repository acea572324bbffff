/*
 * Callback receiving a push message along with whether the app is foregrounded.
 */
package com.oblera.knocker.android;

import com.google.firebase.messaging.RemoteMessage;

import android.content.Context;

public interface FallbackNotificationHandler {
    void handleNotification(Context context, RemoteMessage message, boolean isForegrounded);
}
