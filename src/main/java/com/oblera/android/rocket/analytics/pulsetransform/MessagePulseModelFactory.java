/*
 * Builds a Message tracking model from one pulse property map. The same map feeds both the
 * attached ad, built by MinifiedClassifiedAdPulseModelFactory, and the message fields. Each
 * message field is read with toString and set to "" when missing or null. One INSTANCE serves all
 * callers, as it keeps no per-call fields.
 */
package com.oblera.android.rocket.analytics.pulsetransform;

import com.oblera.android.rocket.analytics.classifiedAd.MinifiedClassifiedAdPulseModelFactory;
import com.oblera.shared.events.schema.objects.ClassifiedAd;
import com.oblera.shared.events.schema.objects.Message;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MessagePulseModelFactory
    implements PulseModelFactory<Message>
{
    public static final MessagePulseModelFactory INSTANCE = new MessagePulseModelFactory();

    @Override
    public Message createModelForTracking(String pulseClientId, String loginSystem, Map<String, ?> pulseProperties)
    {
        if (pulseClientId == null) {
            Intrinsics.checkParameterIsNotNull(null, "pulseClientId");
            throw null;
        }
        if (loginSystem == null) {
            Intrinsics.checkParameterIsNotNull(null, "loginSystem");
            throw null;
        }
        if (pulseProperties == null) {
            Intrinsics.checkParameterIsNotNull(null, "pulseProperties");
            throw null;
        }

        // The ad is built first from the full property map, so ad keys and message keys share one
        // set of names.
        ClassifiedAd classifiedAd = MinifiedClassifiedAdPulseModelFactory.INSTANCE.createModelForTracking(pulseClientId, loginSystem, pulseProperties);

        Object value = pulseProperties.get("msgID");
        String messageId = "";
        if (value != null)
        {
            value = value.toString();
            if(value != null)
                messageId = (String) value;
        }

        value = pulseProperties.get("conversationID");
        String conversationId = "";
        if(value != null)
        {
            value = value.toString();
            if(value != null)
                conversationId = (String) value;
        }

        value = pulseProperties.get("sentToUserID");

        String recipientId= "";
        if(value != null)
        {
            value = value.toString();
            if(value != null)
                recipientId = (String) value;
        }

        // The argument order is client id, message id, ad, conversation id, recipient id; swapping
        // two of the string ids would still compile but would mislabel them.
        Message message = new Message(pulseClientId, messageId, classifiedAd, conversationId, recipientId);

        // Every message built here is marked as the first in its conversation, whatever the
        // properties say.
        message.isFirstMessage = true;

        value = pulseProperties.get("msgContent");
        String body = "";

        if(value !=null)
        {
            value = value.toString();
            if(value != null)
            body = (String) value;
        }

        // The body comes from "msgContent"; a missing key gives an empty body, not null.
        message.body = body;
        return message;
    }
}
