/*
 * Describes a message as content with the "message" id type, linking sender and receiver
 * conversation ids, an optional ad being replied to, attachments and body text.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Message extends BaseContent {

    public ArrayList<Attachment> attachments;

    public String senderConversationId;
    public String receiverConversationId;

    public String body;

    public String bodyHtml;

    public Origin origin;

    /**
     * A primitive boolean, so it defaults to false and is serialized even when never set.
     */
    public boolean isFirstMessage;

    public String subject;

    public ClassifiedAd inReplyTo;

    /**
     * Only the reply target and the two conversation ids are set here; body, subject and the other
     * fields are assigned afterwards.
     */
    public Message(String clientId, String rest, ClassifiedAd inReplyTo, String senderConversationId, String receiverConversationId) {
        super(clientId, "message", rest);
        this.inReplyTo = inReplyTo;
        this.senderConversationId = senderConversationId;
        this.receiverConversationId = receiverConversationId;
    }

    public enum Origin {
        @SerializedName(value = "api") API,
        @SerializedName(value = "smtp") SMTP
    }
}
