/*
 * Callbacks for a notification shown inside the app versus one arriving from outside it.
 */
package com.oblera.android.rocket.notifications;

public interface NotificationHandler {


    void onInAppNotificationReceived(BaseNotification notification);

    void onExternalNotificationReceived();
}
