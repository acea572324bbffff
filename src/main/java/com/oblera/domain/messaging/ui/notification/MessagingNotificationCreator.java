package com.oblera.domain.messaging.ui.notification;

import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;

import androidx.core.app.NotificationCompat;

/**
 * Implementation of this class creates notification instance from {@link NotificationMessage}
 * @see NotificationMessage
 */
public interface MessagingNotificationCreator {

    /**
     * Builds the notification without showing it.
     */
    NotificationCompat.Builder createNotification(NotificationMessage notificationMessage);

    /**
     * Its result is returned from DefaultMessagingNotificationHandler.notify.
     */
    boolean createAndShowNotification(NotificationMessage notificationMessage);
}
