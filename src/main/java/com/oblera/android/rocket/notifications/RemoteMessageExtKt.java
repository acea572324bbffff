/*
 * Flags an FCM message as a campaign notification when its data map holds a non-empty
 * url_to_redirect value; a value of one space still counts.
 */
package com.oblera.android.rocket.notifications;

import com.google.firebase.messaging.RemoteMessage;

import org.jetbrains.annotations.NotNull;

public final class RemoteMessageExtKt {
    public static final boolean isFirebaseCampaignNotification(@NotNull RemoteMessage message) {
        CharSequence uri = message.getData().get(FCM_URL_TO_REDIRECT);
        return !(uri == null || uri.length() == 0);
    }

    public static final String FCM_URL_TO_REDIRECT = "url_to_redirect";
}
