/*
 * Handles the broadcast sent when messaging notifications are dismissed. The companion's newIntent
 * builds the intent from a fixed action prefix plus a caller-given id and the dismissed messages
 * as a parcelable list. onReceive accepts only actions with that prefix. For each message it
 * cancels the conversation's notification, records a dismissal event and tells Knocker the
 * notification was dismissed. Its collaborators come from the MessagingUI object locator on every
 * receive.
 */
package com.oblera.domain.messaging.ui.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.oblera.domain.messaging.tracking.TrackerManager;
import com.oblera.domain.messaging.tracking.events.NotificationDismissedEvent;
import com.oblera.domain.messaging.ui.MessagingUI;
import com.oblera.domain.messaging.ui.MessagingUIObjectLocator;
import com.oblera.domain.messaging.ui.actions.CancelNotification;
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;
import com.oblera.knocker.android.Knocker;
import com.oblera.knocker.android.model.KnockerNotification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class NotificationDismissedBroadcastReceiver extends BroadcastReceiver {
  public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

  private final ArrayList<NotificationMessage> extractNotificationMessageList(Intent intent) {
    // Returns null when the extra is absent, which newIntent causes for an empty collection;
    // onReceive treats null and empty alike.
    return intent.getParcelableArrayListExtra("com.oblera.domain.messaging.getUi.utils.key_notification");
  }

  public void onReceive(Context context, Intent intent) {
    if (context == null) {
      Intrinsics.checkParameterIsNotNull(context, "context");
    }

    if (intent == null) {
      Intrinsics.checkParameterIsNotNull(intent, "intent");
    }

    String action = intent.getAction();
    // A prefix test is used rather than equality because newIntent appends the action id to the
    // prefix, so prefix plus "42" still matches.
    if (action != null && action.length() > 0 && StringsKt
        .startsWith((CharSequence)action, (CharSequence)"com.oblera.domain.messaging.getUi.utils.DismissAction", false) && MessagingExtensionsKt.isNotNull(context)) {
      ArrayList notificationMessageList = this.extractNotificationMessageList(intent);
      if (notificationMessageList != null && !notificationMessageList.isEmpty()) {
        MessagingUIObjectLocator objectLocator = MessagingUI.INSTANCE.getObjectLocator();
        CancelNotification cancelNotification = objectLocator.provideCancelNotification(context);
        TrackerManager trackerManager = objectLocator.provideTrackerManager();
        Iterator iterator = notificationMessageList.iterator();

        // Cancelling and tracking happen before the Knocker lookup, so a Knocker failure on one
        // message keeps its cancel and event and moves on to the next message.
        while (iterator.hasNext()) {
          NotificationMessage notificationMessage = (NotificationMessage)iterator.next();
          cancelNotification.execute(notificationMessage.getConversationId(), context);
          trackerManager.trackEvent(new NotificationDismissedEvent(notificationMessage.getConversationId()));

          try {
            KnockerNotification knockerNotification = Knocker.getNotification(context, notificationMessage.getNotificationId());
            if (knockerNotification != null) {
              Knocker.onMessageDismissed(context, knockerNotification);
            }
          } catch (IllegalStateException exception) {
            Object[] args = new Object[0];
            Timber.e(exception, "Knocker must be initialized, call Knocker.init(context) in the Application class, or in the first Activity", args);
          }
        }
      }
    }

  }

  public static final class Companion {
    public final Intent newIntent(Context context, Collection<NotificationMessage> notifications,
        String actionId) {
      if (context == null) {
        Intrinsics.checkParameterIsNotNull(context, "context");
      }

      if (notifications == null) {
        Intrinsics.checkParameterIsNotNull(notifications, "notifications");
      }

      if (actionId == null) {
        Intrinsics.checkParameterIsNotNull(actionId, "actionId");
      }

      Intent intent =
          new Intent(context, NotificationDismissedBroadcastReceiver.class);
      // Android treats intents that differ only in extras as equal when matching pending intents,
      // so the appended id is what keeps two dismissal intents apart.
      intent.setAction("com.oblera.domain.messaging.getUi.utils.DismissAction" + actionId);
      // With no notifications the extra is omitted, and onReceive then finds nothing to process.
      if (!notifications.isEmpty()) {
        intent.putParcelableArrayListExtra("com.oblera.domain.messaging.getUi.utils.key_notification",
            new ArrayList(notifications));
      }

      return intent;
    }

    public Companion() {
    }

    /**
     * The marker overload only delegates to the no-argument constructor and is what the static
     * Companion field uses.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
