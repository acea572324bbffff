package com.oblera.domain.messaging.ui.notification.action;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.oblera.domain.messaging.ui.notification.ContentIntentProvider;
import com.oblera.domain.messaging.ui.notification.NotificationIntentInjector;
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;
import com.oblera.domain.messaging.ui.utils.MessagingActivityClassProvider;

import g.i.j.TaskStackBuilder;

import o.v.c.Intrinsics;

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
      Intrinsics.throwParameterIsNullException("message");
    }

    Context context = this.context;
    TaskStackBuilder stackBuilder = new TaskStackBuilder(context);
    Intent inBoxIntent = this.activityClassProvider.getInboxActivityIntent(this.context);
    // The order matters: the inbox goes first and the conversation last, because the last intent
    // is the one opened.
    stackBuilder.a.add(inBoxIntent);
    Intent intent = this.createConversationActivityIntent(message);
    stackBuilder.a.add(intent);
    // Request code 0 is shared by every content intent built here. Under FLAG_UPDATE_CURRENT, a
    // matching pending intent has its extras replaced by this message's.
    return stackBuilder.a(0, 134217728);
  }

  public NotificationContentIntentProvider(MessagingActivityClassProvider activityClassProvider,
      NotificationIntentInjector notificationIntentInjector,
      Context context) {
    if (activityClassProvider == null) {
      Intrinsics.throwParameterIsNullException("activityClassProvider");
      throw null;
    } else if (notificationIntentInjector == null) {
      Intrinsics.throwParameterIsNullException("notificationIntentInjector");
      throw null;
    } else if (context == null) {
      Intrinsics.throwParameterIsNullException("context");
      throw null;
    } else {
      this.activityClassProvider = activityClassProvider;
      this.notificationIntentInjector = notificationIntentInjector;
      this.context = context;
    }
  }
}
