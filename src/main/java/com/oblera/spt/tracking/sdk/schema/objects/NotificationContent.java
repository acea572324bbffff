/*
 * Describes a notification as content with the "notification" id type, holding its channel,
 * optional sub-channel, message content and request id.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

public class NotificationContent extends Content {
    public Channel channel;

    public SubChannel subChannel;
    public Message content;
    public String requestId;
    public String endpoint;

    public NotificationContent(String clientId, String rest, Channel channel) {
        super(clientId, "notification", rest);
        this.channel = channel;
    }

    /**
     * Neither enum uses SerializedName, so values are written by constant name, e.g. "Sms" or
     * "iOS".
     */
    public enum SubChannel {
        Android, iOS
    }

    public enum Channel {
        Sms, Email, Mobile
    }
}
