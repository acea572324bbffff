/*
 * Thin pass-through that forwards a token subscription to the network data source and returns its
 * Single unchanged, so the data source's error logging and false-on-missing-data rule still apply.
 */
package com.oblera.android.rocket.notifications;

import io.reactivex.Single;

public final class NotificationSubscriptionAgent {

    public final NetworkNotificationSubscriptionDataSource networkNotificationSubscriptionDataSource;

    public NotificationSubscriptionAgent(NetworkNotificationSubscriptionDataSource networkNotificationSubscriptionDataSource) {
        this.networkNotificationSubscriptionDataSource = networkNotificationSubscriptionDataSource;
    }

    public final Single<Boolean> subscribeToChannel(String token) {
        return this.networkNotificationSubscriptionDataSource.subscribeToChannel(token);
    }
}
