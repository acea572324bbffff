/*
 * Wraps a NotificationHandlerPool in an AutoValue object and forwards each register and unregister
 * call for a handler to that pool.
 */
package com.oblera.domain.messaging.ui.actions;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.ui.notification.NotificationHandler;
import com.oblera.domain.messaging.ui.notification.NotificationHandlerPool;

@AutoValue
public abstract class RegisterToNotificationHandlerPool {

  public static RegisterToNotificationHandlerPool create(NotificationHandlerPool
      pool) {
    return new AutoValue_RegisterToNotificationHandlerPool(pool);
  }

  public void register(NotificationHandler handler) {
    getNotificationHandlerPool().register(handler);
  }

  public void unregister(NotificationHandler handler) {
    getNotificationHandlerPool().unregister(handler);
  }

  /**
   * AutoValue implements this getter, returning the pool passed to create.
   */
  public abstract NotificationHandlerPool getNotificationHandlerPool();
}
