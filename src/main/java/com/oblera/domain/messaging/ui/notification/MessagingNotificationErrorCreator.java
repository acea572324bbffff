package com.oblera.domain.messaging.ui.notification;

import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;

/**
 * Shows the notification that tells a message could not be sent.
 */
public interface MessagingNotificationErrorCreator {

    void createNotificationError(NotificationMessage notification);
}
