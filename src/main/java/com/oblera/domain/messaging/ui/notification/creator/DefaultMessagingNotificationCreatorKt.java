package com.oblera.domain.messaging.ui.notification.creator;

/**
 * Holds the default group key for notifications that have no conversation id
 */
public final class DefaultMessagingNotificationCreatorKt {

    /**
     * All messages lacking a conversation id share this single key.
     */
    public static final String NOTIFICATION_GROUP = "messaging_notification_group";
}
