/*
 * An immutable value holder wrapping one NotificationHandlerPool, with equality, hashing and text
 * taken from that pool.
 */
package com.oblera.domain.messaging.ui.actions;

import com.oblera.domain.messaging.ui.notification.NotificationHandlerPool;

public final class AutoValue_RegisterToNotificationHandlerPool extends RegisterToNotificationHandlerPool {

  public final NotificationHandlerPool notificationHandlerPool;

  public AutoValue_RegisterToNotificationHandlerPool(
      NotificationHandlerPool notificationHandlerPool) {
    // A null pool throws NullPointerException, so the accessor, equals and hashCode can
    // dereference the field without checks.
    if (notificationHandlerPool == null) {
      throw new NullPointerException("Null notificationHandlerPool");
    }
    this.notificationHandlerPool = notificationHandlerPool;
  }

  @Override
  public NotificationHandlerPool getNotificationHandlerPool() {
    return notificationHandlerPool;
  }

  @Override
  public String toString() {
    return "RegisterToNotificationHandlerPool{"
        + "notificationHandlerPool=" + notificationHandlerPool
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any RegisterToNotificationHandlerPool compares equal when its pool equals this one under the
    // pool's own equals.
    if (o instanceof RegisterToNotificationHandlerPool) {
      RegisterToNotificationHandlerPool that = (RegisterToNotificationHandlerPool) o;
      return this.notificationHandlerPool.equals(that.getNotificationHandlerPool());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Seed 1000003 XOR the pool's hash; for example, a pool hashing to 5 gives 1000006.
    int h = 1000003;
    h ^= notificationHandlerPool.hashCode();
    return h;
  }

}
