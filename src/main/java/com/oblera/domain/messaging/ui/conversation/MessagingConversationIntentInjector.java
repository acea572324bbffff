/*
 * Fills a conversation intent with extras in one of two ways: for an existing conversation (id and
 * partner details) or for one still to be created (creation data). Both ways also attach tracking
 * data. Each intent's action is set to the current time from the TimeProvider, so intents built at
 * different times have different actions.
 */
package com.oblera.domain.messaging.ui.conversation;

import android.content.Intent;

import com.oblera.domain.messaging.base.time.TimeProvider;
import com.oblera.domain.messaging.model.CreateConversationData;
import com.oblera.domain.messaging.ui.base.ConversationIntentInjector;

import kotlin.jvm.internal.Intrinsics;

public final class MessagingConversationIntentInjector implements ConversationIntentInjector {
    public final TimeProvider timeProvider;

    public MessagingConversationIntentInjector(TimeProvider timeProvider) {
        Intrinsics.checkParameterIsNotNull(timeProvider, "timeProvider");
        this.timeProvider = timeProvider;
    }

    @Override
    public Intent execute(Intent intent, String conversationId, String partnerId, String partnerUsername, String partnerProfilePictureUrl, String trackingData) {
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");

        // Only intent and conversationId are checked. The partner fields and tracking data may be
        // null and are then stored as null extras.
        intent.putExtra("CONVERSATION_ID", conversationId);
        intent.putExtra("PARTNER_ID", partnerId);
        intent.putExtra("PARTNER_USERNAME", partnerUsername);
        intent.putExtra("PARTNER_PROFILE_PICTURE_URL", partnerProfilePictureUrl);
        intent.putExtra("CONVERSATION_EXTRA_TRACKING_DATA", trackingData);

        // Intent.filterEquals ignores extras but compares actions. A changing action therefore
        // keeps, for example, PendingIntents created from two such intents from being treated as
        // the same.
        intent.setAction(Long.toString(timeProvider.getTime()));

        return intent;
    }

    @Override
    public Intent execute(Intent intent, CreateConversationData createConversationData, String trackingData) {
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        Intrinsics.checkParameterIsNotNull(createConversationData, "createConversationData");

        // This uses the same key as ConversationActivity's newIntent for creation data.
        intent.putExtra("CREATE_CONVERSATION_DATA", createConversationData);
        intent.putExtra("CONVERSATION_EXTRA_TRACKING_DATA", trackingData);

        intent.setAction(Long.toString(timeProvider.getTime()));

        return intent;
    }
}
