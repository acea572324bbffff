// Stand-in for Firebase Cloud Messaging's RemoteMessage (com.google.firebase:firebase-messaging),
// which no registry serves: a push message with its data payload, where it came from, its id,
// send time and type, and the notification part (title and body) when it has one.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data;
    private final String from;
    private final String messageId;
    private final long sentTime;
    private final String messageType;
    private final Notification notification;

    public RemoteMessage(Map<String, String> data) {
        this(data, null, null, 0L, null, null);
    }

    public RemoteMessage(Map<String, String> data, String from, String messageId, long sentTime,
            String messageType, Notification notification) {
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
        this.from = from;
        this.messageId = messageId;
        this.sentTime = sentTime;
        this.messageType = messageType;
        this.notification = notification;
    }

    public Map<String, String> getData() {
        return data;
    }

    public String getFrom() {
        return from;
    }

    public String getMessageId() {
        return messageId;
    }

    public long getSentTime() {
        return sentTime;
    }

    public String getMessageType() {
        return messageType;
    }

    /**
     * Null for a data-only message.
     */
    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
