/*
 * Models a message as event content of type "message", with a subject, plain and HTML bodies,
 * attachments, a conversation id for each side and the content being replied to.
 */
package com.oblera.shared.events.schema.objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Message extends BaseContent {
    public String subject;

    public String body;
    public String bodyHtml;

    public SchemaObjectWithType messageType;
    public BaseContent inReplyTo;

    public String senderConversationId;
    public String receiverConversationId;
    public List<Attachment> attachments;

    public boolean isFirstMessage;

    public Origin origin;

    public Message(String namespace, String id) {
        super(namespace, "message", id);
    }

    /**
     * Sets the ad being replied to and both conversation ids; every other field stays at its
     * default until assigned.
     */
    public Message(String namespace, String id, ClassifiedAd inReplyTo, String senderConversationId, String receiverConversationId) {
        super(namespace, "message", id);
        this.inReplyTo = inReplyTo;
        this.senderConversationId = senderConversationId;
        this.receiverConversationId = receiverConversationId;
    }

    /**
     * Written to JSON as "api" or "smtp".
     */
    public enum Origin {
        @SerializedName("api") API,
        @SerializedName("smtp") SMTP
    }
}
