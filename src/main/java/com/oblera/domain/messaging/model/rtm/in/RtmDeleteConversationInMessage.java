/*
 * Tells the receiver that the conversation named by conversationId was deleted, with the sender
 * and recipient JIDs kept in an RtmInMessage.
 */
package com.oblera.domain.messaging.model.rtm.in;

import com.oblera.domain.messaging.model.rtm.RtmMessage;

public final class RtmDeleteConversationInMessage implements RtmMessage {

    public final String conversationId;
    public final RtmInMessage rtmInMessage;

    public RtmDeleteConversationInMessage(String conversationId, RtmInMessage rtmInMessage) {
        this.conversationId = conversationId;
        this.rtmInMessage = rtmInMessage;
    }

    /**
     * Builds the RtmInMessage from the two JIDs; the conversation id is stored as given.
     */
    public RtmDeleteConversationInMessage(String fromJid, String toJid, String conversationId) {
        this(conversationId, new RtmInMessage(fromJid, toJid));
    }

    public final String getConversationId() {
        return conversationId;
    }

    public final RtmInMessage getRtmInMessage() {
        return rtmInMessage;
    }
}
