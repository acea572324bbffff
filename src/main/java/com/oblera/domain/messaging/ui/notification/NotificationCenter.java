/*
 * Routes an incoming messaging notification to a display handler, but only once the current
 * session belongs to the notification's addressee. processNotification hands the notification to
 * showPushNotification, which filters the session stream from the session provider and applies the
 * schedulers transformer. For each matching session it asks the handler pool first and falls back
 * to the default handler when no pooled handler accepts it. Stream errors are only logged.
 */
package com.oblera.domain.messaging.ui.notification;

import com.oblera.domain.messaging.action.SchedulersTransformer;
import com.oblera.domain.messaging.base.session.SessionMessaging;
import com.oblera.domain.messaging.base.session.SessionProvider;
import com.oblera.domain.messaging.ui.notification.model.MessagingNotification;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public class NotificationCenter {

  public final NotificationHandlerPool notificationHandlerPool;

  public final NotificationHandler defaultNotificationHandler;

  public final SessionProvider sessionProvider;

  public final SchedulersTransformer transformer;

  /**
   * checkParameterIsNotNull throws for a null argument, so each branch ends construction there and
   * the fields are assigned only when all four collaborators are present.
   */
  public NotificationCenter(NotificationHandlerPool notificationHandlerPool,
      NotificationHandler defaultNotificationHandler,
      SessionProvider sessionProvider,
      SchedulersTransformer transformer) {
    if (notificationHandlerPool == null) {
      Intrinsics.checkParameterIsNotNull(notificationHandlerPool, "notificationHandlerPool");
      throw null;
    } else if (defaultNotificationHandler == null) {
      Intrinsics.checkParameterIsNotNull(defaultNotificationHandler, "defaultNotificationHandler");
      throw null;
    } else if (sessionProvider == null) {
      Intrinsics.checkParameterIsNotNull(sessionProvider, "sessionProvider");
      throw null;
    } else if (transformer == null) {
      Intrinsics.checkParameterIsNotNull(transformer, "transformer");
      throw null;
    } else {
      this.notificationHandlerPool = notificationHandlerPool;
      this.defaultNotificationHandler = defaultNotificationHandler;
      this.sessionProvider = sessionProvider;
      this.transformer = transformer;
    }
  }

  private void showPushNotification(
      final MessagingNotification messagingNotification) {
    // Only sessions of the user the notification is addressed to pass
    Observable<SessionMessaging> sessionObservable =
        this.sessionProvider.getSession().filter(new Predicate<SessionMessaging>() {
          public boolean test(SessionMessaging it) {
            if (it == null) {
              Intrinsics.checkParameterIsNotNull(it, "it");
            }

            // A blank session id is rejected before the comparison, so a blank toUserId can never
            // match; for example, session id "" against toUserId "" fails on the blank check.
            return StringsKt.isBlank(it.getId()) ^ true && Intrinsics
                .areEqual(it.getId(), messagingNotification.getToUserId());
          }
        });
    Intrinsics.checkExpressionValueIsNotNull(sessionObservable,
        "sessionProvider.session\n\u2026ngNotification.toUserId }");
    // Each call opens a fresh subscription that is not kept, and the handlers run once for every
    // session value passing the filter, so a provider emitting the same matching session twice
    // shows the notification twice.
    this.transformer.execute(sessionObservable).subscribe(new Consumer<SessionMessaging>() {
      public final void accept(SessionMessaging it) {
        // buildNotification returns false when no registered handler accepted the notification,
        // including when the pool is empty, and only then does the default handler show it.
        if (!NotificationCenter.this.notificationHandlerPool.buildNotification(messagingNotification)) {
          NotificationCenter.this.defaultNotificationHandler.notify(messagingNotification);
        }
      }
    }, new Consumer<Throwable>() {
      public final void accept(Throwable e) {
        // An error from the session stream ends this subscription and is logged, not rethrown.
        Timber.e(e);
      }
    });
  }

  public void processNotification(MessagingNotification notification) {
    if (notification == null) {
      Intrinsics.checkParameterIsNotNull(notification, "notification");
    }

    this.showPushNotification(notification);
  }
}
