/*
 * Contract for jobs run by the messaging service: a completion query, a hook called when a job is
 * done, and building a SendMessageEvent for tracking. DefaultImpls holds a shared static form of
 * the event mapping that implementations can delegate to, passing themselves as the first
 * argument.
 */
package com.oblera.domain.messaging.ui.service;

import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.tracking.events.SendMessageEvent;

import kotlin.jvm.internal.Intrinsics;

public interface MessagingServiceExecuter {

    public boolean hasFinished();

    public void onFinished();

    public SendMessageEvent generateTrackEvent(MessageModel messageModel, ConversationRequest conversationRequest, int messageType, String sessionId, String waitTime);

    final class DefaultImpls {
        /**
         * Maps message and request fields straight into the event, together with the session id,
         * wait time, message type and a fixed 5 as the last argument. Only the message and the
         * request are null-checked, and the executer argument is never read.
         */
        public static SendMessageEvent generateTrackEvent(MessagingServiceExecuter messagingServiceExecuter, MessageModel messageModel, ConversationRequest conversationRequest, int messageType,
            String sessionId, String waitTime) {
            Intrinsics.checkParameterIsNotNull(messageModel, "message");
            Intrinsics.checkParameterIsNotNull(conversationRequest, "request");
            return new SendMessageEvent(
                messageModel.getMessageServerId(),
                messageModel.getText(),
                messageModel.hasAttachment(),
                conversationRequest.getHasNoConversationId(),
                conversationRequest.getItemType(),
                conversationRequest.getItemId(),
                conversationRequest.getPartnerId(),
                conversationRequest.getConversationId(),
                sessionId,
                waitTime,
                messageModel.getClientId(),
                messageType,
                5);
        }
    }
}
