/*
 * Dagger factory that supplies a Handler by calling
 * NotificationsModule.providesHandlerForNotification on every get(), with no caching of its own.
 */
package com.oblera.android.rocket.notifications;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationsModule_ProvidesHandlerForNotificationFactory implements Factory<Handler> {
  private final NotificationsModule module;

  public NotificationsModule_ProvidesHandlerForNotificationFactory(NotificationsModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    // If the module returns a null Handler, get() throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesHandlerForNotification(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Handler> create(NotificationsModule module) {
    return new NotificationsModule_ProvidesHandlerForNotificationFactory(module);
  }
}
