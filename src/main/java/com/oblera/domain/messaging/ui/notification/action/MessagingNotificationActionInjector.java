/*
 * Adds a direct-reply action to a notification builder when the caller allows it.
 * createReplyAction builds the label from a hint string resource formatted with the sender's name
 * and attaches a RemoteInput under a fixed result key. Its pending intent comes from
 * createReplyActionPendingIntent, which targets a broadcast receiver on API 24 and above and an
 * activity below that. Both targets also receive the time provider's current value as a string.
 */
package com.oblera.domain.messaging.ui.notification.action;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.oblera.domain.messaging.base.time.TimeProvider;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.notification.DirectReplyBroadcastReceiver;
import com.oblera.domain.messaging.ui.notification.MessagingNotificationResourceProvider;
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;
import com.oblera.domain.messaging.ui.utils.MessagingActivityClassProvider;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import androidx.core.app.NotificationCompat.Action;
import androidx.core.app.NotificationCompat.Builder;
import androidx.core.app.RemoteInput;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

public final class MessagingNotificationActionInjector implements NotificationActionInjector {

  public final Context context;

  public final MessagingActivityClassProvider activityClassProvider;

  public final MessagingNotificationResourceProvider resourceProvider;

  public final TimeProvider timeProvider;

  @Override
  public Builder execute(Builder builder, NotificationMessage notificationMessage, boolean allowDirectReply) {
    if (builder == null) {
      Intrinsics.checkParameterIsNotNull(builder, "builder");
    }

    if (allowDirectReply) {
      Action replyAction = this.createReplyAction(notificationMessage);
      builder.addAction(replyAction);
      Intrinsics.checkExpressionValueIsNotNull(builder, "builder.addAction(create…ion(notificationMessage))");
    }

    return builder;
  }

  public final Action createReplyAction(NotificationMessage notificationMessage) {
    String hint =
        notificationMessage != null ? notificationMessage.getFromUserName() : null;
    // A resource id of 0 means no hint, giving an empty label. Otherwise the string is formatted
    // with the sender name, or with "" when the name is null or empty; for example, "Reply to %s"
    // with sender X gives "Reply to X".
    String message = resourceProvider.getNotificationInlineReplyHint() != 0 ? this.context
        .getResources()
        .getString(resourceProvider.getNotificationInlineReplyHint(), MessagingExtensionsKt.isNotEmpty(hint) ? hint : "") : "";
    Intrinsics.checkExpressionValueIsNotNull(message, "if (resourceProvider.not\u2026lse \"\")\n    else\n      \"\"");
    // The receiver or activity must read the typed text back under this key, and an empty label is
    // passed as null rather than "".
    RemoteInput remoteInput = new RemoteInput.Builder("com.oblera.domain.messaging.getUi.utils.ReplyAction")
        .setLabel(!TextUtils.isEmpty(message) ? message : null)
        .build();
    Intrinsics.checkExpressionValueIsNotNull(remoteInput, "remoteInputBuilder.build()");
    PendingIntent replyActionPendingIntent = this.createReplyActionPendingIntent(notificationMessage);
    int icSendMessage24dp = R.drawable.ic_send_message_24dp;
    Action.Builder actionBuilder = new Action.Builder(icSendMessage24dp, message, replyActionPendingIntent);
    actionBuilder.addRemoteInput(remoteInput);
    // Lets the system offer generated reply suggestions alongside the free-text input.
    actionBuilder.setAllowGeneratedReplies(true);
    Action action = actionBuilder.build();
    Intrinsics.checkExpressionValueIsNotNull(action, "NotificationCompat.Actio…atedReplies(true).build()");
    return action;
  }

  public final PendingIntent createReplyActionPendingIntent(NotificationMessage notificationMessage) {
    if (notificationMessage == null) {
      // A null message yields a null pending intent, so createReplyAction still builds the action
      // but it has no intent to fire.
      return null;
    }
    // From API 24 the reply is handled inline by a receiver, before that by an activity
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      DirectReplyBroadcastReceiver.Companion directReplyReceiver = DirectReplyBroadcastReceiver.Companion;
      Context it = this.context;
      Intent intent = directReplyReceiver.newIntent(it, notificationMessage,
          String.valueOf(this.timeProvider.getTime()));
      // The request code is derived from the
      // conversation, so only a matching pending intent of the same conversation takes the newest
      // extras instead of a new one being created.
      return PendingIntent.getBroadcast(this.context, notificationMessage.getConversationId().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    } else {
      MessagingActivityClassProvider classProvider = this.activityClassProvider;
      Context activityContext = this.context;
      Intent directReplyIntent = classProvider.getDirectReplyActivityIntent(activityContext, notificationMessage,
          String.valueOf(this.timeProvider.getTime()));
      // Below API 24 the reply opens the activity supplied by the class provider, using the same
      // conversation-based request code and update flag as the receiver branch.
      return PendingIntent.getActivity(this.context, notificationMessage.getConversationId().hashCode(), directReplyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
  }

  /**
   * All four collaborators are required; checkParameterIsNotNull throws for a null argument before
   * any field is set.
   */
  public MessagingNotificationActionInjector(Context context, MessagingActivityClassProvider activityClassProvider, MessagingNotificationResourceProvider resourceProvider, TimeProvider timeProvider) {
    if (context == null) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      throw null;
    } else if (activityClassProvider == null) {
      Intrinsics.checkParameterIsNotNull(activityClassProvider, "activityClassProvider");
      throw null;
    } else if (resourceProvider == null) {
      Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
      throw null;
    } else if (timeProvider == null) {
      Intrinsics.checkParameterIsNotNull(timeProvider, "timeProvider");
      throw null;
    } else {
      this.context = context;
      this.activityClassProvider = activityClassProvider;
      this.resourceProvider = resourceProvider;
      this.timeProvider = timeProvider;
    }
  }
}
