package com.oblera.domain.messaging.ui.notification;

import android.content.Intent;

import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;

/**
 * Builds the intent that opens the conversation of a notification.
 */
public interface NotificationIntentInjector {

    Intent execute(NotificationMessage notificationMessage);
}
