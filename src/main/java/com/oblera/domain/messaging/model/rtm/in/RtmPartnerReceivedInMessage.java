/*
 * Carries a message event with its text, direction, URI and conversation id, plus the sender and
 * recipient JIDs in an RtmInMessage. Apart from the URI check, fields are stored and returned as
 * given.
 */
package com.oblera.domain.messaging.model.rtm.in;

import com.oblera.domain.messaging.model.rtm.RtmMessage;

import kotlin.text.StringsKt;

public final class RtmPartnerReceivedInMessage implements RtmMessage {

    public final String message;
    public final String direction;
    public final String messageUri;
    public final String conversationId;
    public final RtmInMessage rtmInMessage;

    public RtmPartnerReceivedInMessage(String message, String direction, String messageUri, String conversationId,
            RtmInMessage rtmInMessage) {
        this.message = message;
        this.direction = direction;
        this.messageUri = messageUri;
        this.conversationId = conversationId;
        this.rtmInMessage = rtmInMessage;
    }

    /**
     * Takes the JIDs first, then direction, messageUri, message and conversation id, an order
     * unlike the primary constructor's, and wraps the JIDs in a new RtmInMessage.
     */
    public RtmPartnerReceivedInMessage(String fromJid, String toJid, String direction,
            String messageUri, String message, String convId) {
        this(message, direction, messageUri, convId, new RtmInMessage(fromJid, toJid));
    }

    /**
     * Blank means empty or only whitespace, so a URI of three spaces gives false.
     */
    public final boolean getHasMessageUri() {
        return !StringsKt.isBlank(messageUri);
    }

    public final String getConversationId() {
        return conversationId;
    }

    public final String getDirection() {
        return direction;
    }

    public final String getMessage() {
        return message;
    }

    public final String getMessageUri() {
        return messageUri;
    }

    public final RtmInMessage getRtmInMessage() {
        return rtmInMessage;
    }
}
