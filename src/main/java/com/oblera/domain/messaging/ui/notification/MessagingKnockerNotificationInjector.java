/*
 * Builds on the base notification intent by adding the message's notification id under the
 * "knocker_notification_read_id" extra, once the parent has produced the conversation intent.
 */
package com.oblera.domain.messaging.ui.notification;

import android.content.Context;
import android.content.Intent;

import com.oblera.domain.messaging.ui.base.ConversationIntentInjector;
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;
import com.oblera.domain.messaging.ui.utils.MessagingActivityClassProvider;

public final class MessagingKnockerNotificationInjector extends MessagingNotificationInjector {

    public MessagingKnockerNotificationInjector(ConversationIntentInjector conversationIntentInjector,
                                                Context context,
                                                MessagingActivityClassProvider activityClassProvider) {
        super(conversationIntentInjector, context, activityClassProvider);
    }

    @Override
    public Intent execute(NotificationMessage notificationMessage) {
        // The parent runs first and throws NullPointerException for a message with no conversation
        // id; in that case no extra is added and no intent is returned.
        Intent intent = super.execute(notificationMessage);
        intent.putExtra("knocker_notification_read_id", notificationMessage.getNotificationId());
        return intent;
    }
}
