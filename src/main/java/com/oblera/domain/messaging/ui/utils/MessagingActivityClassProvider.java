package com.oblera.domain.messaging.ui.utils;

import android.content.Context;
import android.content.Intent;

import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;

/**
 * The intents that start the messaging screens, so an app can start its own activities instead.
 */
public interface MessagingActivityClassProvider {

    Intent getConversationActivityIntent(Context context);

    Intent getDirectReplyActivityIntent(Context context, NotificationMessage message, String actionId);

    Intent getInboxActivityIntent(Context context);
}
