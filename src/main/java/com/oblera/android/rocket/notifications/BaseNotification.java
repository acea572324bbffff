/*
 * Common read-only shape of a notification: id, info text, message, title, image URL and an
 * integer request code.
 */
package com.oblera.android.rocket.notifications;

public abstract class BaseNotification {

    public abstract String getNotificationId();
    public abstract String getInfo();
    public abstract String getMessage();
    public abstract String getTitle();
    public abstract String getImageUrl();
    public abstract int getRequestCode();
}
