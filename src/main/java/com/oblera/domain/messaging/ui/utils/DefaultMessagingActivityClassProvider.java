/*
 * Builds the intents that open the conversation, inbox and direct reply screens by delegating to
 * each activity's own newIntent factory. Callers start these intents themselves.
 */
package com.oblera.domain.messaging.ui.utils;

import android.content.Context;
import android.content.Intent;

import com.oblera.domain.messaging.ui.conversation.ConversationActivity;
import com.oblera.domain.messaging.ui.inbox.InboxActivity;
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;
import com.oblera.domain.messaging.ui.notification.ui.DirectReplyActivity;

/**
 * This class is implementation of [MessagingActivityClassProvider]
 * It points to library component and activity class definitions,
 * and use them as defaults to be started by Intent.
 */
public class DefaultMessagingActivityClassProvider implements MessagingActivityClassProvider {
    /**
     * Shared entry point, so callers can obtain a provider through Companion.create() instead of
     * the constructor.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        public final DefaultMessagingActivityClassProvider create() {
            // Returns a new instance on every call; the class holds no state, so instances are
            // interchangeable.
            return new DefaultMessagingActivityClassProvider();
        }
    }

    @Override
    public Intent getConversationActivityIntent(Context context) {
        return ConversationActivity.Companion.newIntent(context);
    }

    @Override
    public Intent getDirectReplyActivityIntent(Context context, NotificationMessage message, String actionId) {
        // The notification message and action id are passed through unchanged to the direct reply
        // activity's intent factory.
        return DirectReplyActivity.Companion.newIntent(context, message, actionId);
    }

    @Override
    public Intent getInboxActivityIntent(Context context) {
        return InboxActivity.Companion.newIntent(context);
    }
}
