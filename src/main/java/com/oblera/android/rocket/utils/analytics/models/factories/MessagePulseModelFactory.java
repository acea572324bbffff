/*
 * Builds a Message tracking object from one flat property map that describes both the message and
 * the ad it concerns. The ad is built first from the same map by
 * MinifiedClassifiedAdPulseModelFactory. Message id, conversation id and recipient id are then
 * read, each becoming "" when absent or null.
 */
package com.oblera.android.rocket.utils.analytics.models.factories;

import com.oblera.shared.events.schema.objects.ClassifiedAd;
import com.oblera.shared.events.schema.objects.Message;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * Creates a message model for tracking
 */
public final class MessagePulseModelFactory implements PulseModelFactory<Message> {

    public final static MessagePulseModelFactory INSTANCE = new MessagePulseModelFactory();

    private MessagePulseModelFactory() {
    }

    @Override
    public Message createModelForTracking(String pulseClientId, Map<String, ? extends Object> pulseProperties) {
        Intrinsics.checkParameterIsNotNull(pulseClientId, "pulseClientId");
        Intrinsics.checkParameterIsNotNull(pulseProperties, "pulseProperties");
        ClassifiedAd classifiedAd = MinifiedClassifiedAdPulseModelFactory.INSTANCE.createModelForTracking(pulseClientId, pulseProperties);
        Object msgId = pulseProperties.get("msgID");
        if (msgId == null || (msgId = msgId.toString()) == null) {
            msgId = "";
        }

        String id = (String)msgId;
        Object conversationIdValue = pulseProperties.get("conversationID");
        if (conversationIdValue == null || (conversationIdValue = conversationIdValue.toString()) == null) {
            conversationIdValue = "";
        }

        String conversationId = (String)conversationIdValue;
        Object sentToUserIdValue = pulseProperties.get("sentToUserID");
        if (sentToUserIdValue == null || (sentToUserIdValue = sentToUserIdValue.toString()) == null) {
            sentToUserIdValue = "";
        }

        String sentToUserId = (String)sentToUserIdValue;
        Message message = new Message(pulseClientId, id, classifiedAd, conversationId, sentToUserId);
        // Every message built here is flagged as a first message, and nothing in the input changes
        // that.
        message.isFirstMessage = true;
        // The body starts empty and is replaced only by a non-null msgContent; e.g. a missing key
        // leaves "", while 5 becomes "5".
        String body = "";
        Object msgContent = pulseProperties.get("msgContent");
        if (msgContent != null) {
            String content = msgContent.toString();
            if (content != null) {
                body = content;
            }
        }

        message.body = body;
        return message;
    }
}
