/*
 * Carries a newly arrived chat message: its text, direction, URI and conversation id, plus the
 * sender and recipient JIDs in an RtmInMessage. Fields are stored as given, with no null or blank
 * checks.
 */
package com.oblera.domain.messaging.model.rtm.in;

import com.oblera.domain.messaging.model.rtm.RtmMessage;

public final class RtmNewInMessage implements RtmMessage {

    public final RtmInMessage rtmInMessage;
    public final String message;
    public final String direction;
    public final String messageUri;
    public final String conversationId;

    public RtmNewInMessage(RtmInMessage rtmInMessage, String message, String direction, String messageUri,
            String conversationId) {
        this.rtmInMessage = rtmInMessage;
        this.message = message;
        this.direction = direction;
        this.messageUri = messageUri;
        this.conversationId = conversationId;
    }

    /**
     * Argument order differs from the primary constructor: direction, messageUri and message come
     * before the conversation id, so positional calls must follow this order rather than the field
     * order.
     */
    public RtmNewInMessage(String fromJid, String toJid, String direction,
            String messageUri, String message, String convId) {
        this(new RtmInMessage(fromJid, toJid), message, direction, messageUri, convId);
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
