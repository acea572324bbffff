/*
 * Injector variant that adds nothing: execute returns the given builder unchanged whatever the
 * message or the direct-reply flag, so notifications built through it carry no reply action.
 */
package com.oblera.domain.messaging.ui.notification.action;

import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;

import androidx.core.app.NotificationCompat.Builder;

import kotlin.jvm.internal.Intrinsics;

public final class MessagingNotificationActionInjectorBefore19 implements NotificationActionInjector {
  @Override
  public Builder execute(Builder builder, NotificationMessage message, boolean allowDirectReply) {
    if (builder == null) {
      Intrinsics.checkParameterIsNotNull(builder, "builder");
    }

    return builder;
  }
}
