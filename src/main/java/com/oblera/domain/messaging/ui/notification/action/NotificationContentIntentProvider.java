/*
 * Builds the pending intent that opens a message's conversation when its notification is tapped.
 * execute stacks the inbox activity intent beneath the conversation intent produced by the
 * notification intent injector, so going back from the conversation lands in the inbox. It wraps
 * that stack in one PendingIntent keyed by the conversation. The stored context serves both for
 * the task stack and for resolving the inbox intent.
 */
package com.oblera.domain.messaging.ui.notification.action;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.oblera.domain.messaging.ui.notification.ContentIntentProvider;
import com.oblera.domain.messaging.ui.notification.NotificationIntentInjector;
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;
import com.oblera.domain.messaging.ui.utils.MessagingActivityClassProvider;

import androidx.core.app.TaskStackBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationContentIntentProvider implements ContentIntentProvider {

  public final MessagingActivityClassProvider activityClassProvider;

  public final NotificationIntentInjector notificationIntentInjector;

  public final Context context;

  private final Intent createConversationActivityIntent(NotificationMessage message) {
    return this.notificationIntentInjector.execute(message);
  }

  @Override
  public PendingIntent execute(NotificationMessage message) {
    if (message == null) {
      Intrinsics.checkParameterIsNotNull(message, "message");
    }

    Context context = this.context;
    TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
    Intent inBoxIntent = this.activityClassProvider.getInboxActivityIntent(this.context);
    // The inbox intent goes in first so it sits at the bottom of the back stack; swapping the two
    // addNextIntent calls would open the inbox on tap with the conversation behind it.
    stackBuilder.addNextIntent(inBoxIntent);
    // The conversation intent comes entirely from the injector, so any extras identifying the
    // message must be set there.
    Intent intent = this.createConversationActivityIntent(message);
    stackBuilder.addNextIntent(intent);
    // The request code is derived from the conversation, so under FLAG_UPDATE_CURRENT only a
    // matching pending intent of the same conversation has its extras replaced by this message's.
    return stackBuilder.getPendingIntent(message.getConversationId().hashCode(), PendingIntent.FLAG_UPDATE_CURRENT);
  }

  /**
   * All three collaborators are required; checkParameterIsNotNull throws for a null argument
   * before any field is assigned.
   */
  public NotificationContentIntentProvider(MessagingActivityClassProvider activityClassProvider,
      NotificationIntentInjector notificationIntentInjector,
      Context context) {
    if (activityClassProvider == null) {
      Intrinsics.checkParameterIsNotNull(activityClassProvider, "activityClassProvider");
      throw null;
    } else if (notificationIntentInjector == null) {
      Intrinsics.checkParameterIsNotNull(notificationIntentInjector, "notificationIntentInjector");
      throw null;
    } else if (context == null) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      throw null;
    } else {
      this.activityClassProvider = activityClassProvider;
      this.notificationIntentInjector = notificationIntentInjector;
      this.context = context;
    }
  }
}
