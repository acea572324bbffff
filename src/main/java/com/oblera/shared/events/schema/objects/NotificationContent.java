/*
 * Describes a notification sent on a channel, such as Email or Mobile, as event content of type
 * "notification". It refers to the content it delivers and carries a request id.
 */
package com.oblera.shared.events.schema.objects;

import com.oblera.shared.events.util.Preconditions;

public class NotificationContent extends BaseContent {
    public SchemaObjectWithId content;
    public String requestId;

    public SubChannel subChannel;
    public Channel channel;
    public String endpoint;
    public String title;

    public NotificationContent(String namespace, String id, Channel channel, SchemaObjectWithId content, String requestId) {
        super(namespace, "notification", id);
        this.channel = channel;
        // content and requestId are passed through Preconditions.checkNotNull and its returned
        // value is stored; channel is stored without that check.
        this.content = Preconditions.checkNotNull(content);
        this.requestId = Preconditions.checkNotNull(requestId);
    }

    /**
     * Minimal content object of type "marketingmessage" that can serve as a notification's
     * content.
     */
    public static class MarketingMessage extends SchemaObjectWithId {
        public MarketingMessage(String namespace, String id) {
            super(namespace, "marketingmessage", id);
        }
    }

    public enum SubChannel {
        Android,
        iOS,
        Chrome,
        Firefox,
        Opera,
        Safari
    }

    public enum Channel {
        Sms,
        Email,
        Mobile,
        Browser
    }
}
