package com.oblera.domain.messaging.ui.notification;

import android.app.PendingIntent;

import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;

/**
 * The intent a tap on a message notification starts.
 */
public interface ContentIntentProvider {

    PendingIntent execute(NotificationMessage message);
}
