package com.oblera.domain.messaging.ui.notification.channel;

/**
 * Makes sure the channel the messaging notifications are posted to exists.
 */
public interface NotificationChannelCreator {

    void execute();
}
