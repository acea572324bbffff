package com.oblera.domain.messaging.ui.notification.action;

import androidx.core.app.NotificationCompat;

import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;

/**
 * Adds the actions of a message notification (such as the direct reply) to its builder.
 */
public interface NotificationActionInjector {

    NotificationCompat.Builder execute(NotificationCompat.Builder builder, NotificationMessage notificationMessage, boolean allowDirectReply);
}
