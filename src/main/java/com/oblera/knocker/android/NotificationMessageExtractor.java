package com.oblera.knocker.android;

import com.google.firebase.messaging.RemoteMessage;
import com.oblera.knocker.android.exceptions.NonValidNotificationException;
import com.oblera.knocker.android.model.KnockerNotification;

import java.util.Map;

/**
 * Reads a Knocker notification out of the data payload of a push message.
 */
public class NotificationMessageExtractor {

    /**
     * A message without data, or whose data lacks the Knocker ids, throws
     * NonValidNotificationException.
     */
    public KnockerNotification extract(RemoteMessage message) {
        Map<String, String> data = message.getData();
        if (data == null || data.isEmpty()) {
            throw new NonValidNotificationException();
        }
        return KnockerNotification.fromData(data);
    }
}
