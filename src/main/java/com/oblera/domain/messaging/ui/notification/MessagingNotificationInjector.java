/*
 * Builds the Intent a messaging notification opens. It takes the conversation activity intent from
 * MessagingActivityClassProvider and passes it, together with the message's conversation id and
 * sender name, to ConversationIntentInjector, then returns whatever that injector produces.
 */
package com.oblera.domain.messaging.ui.notification;

import android.content.Context;
import android.content.Intent;

import com.oblera.domain.messaging.ui.base.ConversationIntentInjector;
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;
import com.oblera.domain.messaging.ui.utils.MessagingActivityClassProvider;

/**
 * Implementation of this class inject notification intent
 * @see NotificationIntentInjector
 */
public class MessagingNotificationInjector implements NotificationIntentInjector {

    public final ConversationIntentInjector conversationIntentInjector;
    public final Context context;
    public final MessagingActivityClassProvider activityClassProvider;

    public MessagingNotificationInjector(ConversationIntentInjector conversationIntentInjector,
                                         Context context,
                                         MessagingActivityClassProvider activityClassProvider) {
        this.conversationIntentInjector = conversationIntentInjector;
        this.context = context;
        this.activityClassProvider = activityClassProvider;
    }

    @Override
    public Intent execute(NotificationMessage notificationMessage) {
        Intent intent = activityClassProvider.getConversationActivityIntent(context);
        String conversationId = notificationMessage.getConversationId();
        // A missing conversation id fails with a bare NullPointerException, which is thrown only
        // after the activity intent has already been fetched.
        if (conversationId == null) {
            throw new NullPointerException();
        }

        // The returned Intent is the injector's result, which need not be the instance fetched
        // above. Subclasses therefore add extras to the returned value, as
        // MessagingKnockerNotificationInjector does.
        return conversationIntentInjector.execute(intent,
                conversationId,
                null,
                notificationMessage.getFromUserName(),
                null,
                null);
    }
}
