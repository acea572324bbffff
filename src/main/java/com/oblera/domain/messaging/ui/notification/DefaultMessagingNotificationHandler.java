/*
 * Takes a MessagingNotification, records it under its conversation id in the
 * NotificationDataSource, then asks the MessagingNotificationCreator to build and show a
 * notification from a NotificationMessage that wraps it. Returns whether that succeeded.
 */
package com.oblera.domain.messaging.ui.notification;

import com.oblera.domain.messaging.ui.notification.model.MessagingNotification;
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;

public class DefaultMessagingNotificationHandler implements NotificationHandler {

    public final MessagingNotificationCreator notificationCreator;

    public final NotificationDataSource notificationDataSource;

    public DefaultMessagingNotificationHandler(MessagingNotificationCreator notificationCreator,
                                               NotificationDataSource notificationDataSource) {
        this.notificationCreator = notificationCreator;
        this.notificationDataSource = notificationDataSource;
    }

    @Override
    public boolean notify(final MessagingNotification messagingNotification) {
        // A null notification returns false before anything is stored or shown.
        if (messagingNotification == null) {
            return false;
        }

        NotificationMessage notificationMessage = new NotificationMessage(messagingNotification);
        String conversationId = messagingNotification.getConversationId();

        // Storing happens before display, so the entry stays in the data source even when
        // createAndShowNotification returns false or throws.
        notificationDataSource.add(conversationId, messagingNotification);

        return notificationCreator.createAndShowNotification(notificationMessage);

    }
}
