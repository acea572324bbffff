/*
 * Derives the notification id for a conversation's error notification. It appends a suffix string
 * from resources to the conversation id before handing it to NotificationIdProvider, so the id
 * comes from a different key than the bare conversation id.
 */
package com.oblera.domain.messaging.ui.actions;

import android.content.Context;

import com.oblera.domain.messaging.ui.notification.MessagingNotificationResourceProvider;

public class NotificationErrorIdProvider {

  public final MessagingNotificationResourceProvider resourceProvider;
  public final Context context;
  public final NotificationIdProvider notificationIdProvider;

  public NotificationErrorIdProvider(
      MessagingNotificationResourceProvider resourceProvider,
      Context context,
      NotificationIdProvider notificationIdProvider) {
    this.resourceProvider = resourceProvider;
    this.context = context;
    this.notificationIdProvider = notificationIdProvider;
  }

  public int execute(String conversationId) {

    // String concatenation turns a null conversationId into "null" followed by the suffix.
    return notificationIdProvider.execute(
        conversationId + context.getString(resourceProvider.getNotificationIdErrorSuffix()));
  }
}
