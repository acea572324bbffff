package com.oblera.android.rocket.notifications;

import android.os.Handler;

import b.a.b_2;
import b.a.d_2;

/**
 * Calls module.providesHandlerForNotification() on every get() and caches nothing, so any sharing
 * of the Handler is up to the module.
 */
public final class NotificationsModule_ProvidesHandlerForNotificationFactory implements b_2<Handler> {
  private final NotificationsModule module;

  public NotificationsModule_ProvidesHandlerForNotificationFactory(NotificationsModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    return d_2.a(module.providesHandlerForNotification(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<Handler> create(NotificationsModule module) {
    return new NotificationsModule_ProvidesHandlerForNotificationFactory(module);
  }
}
