/*
 * Holds an ordered list of notification handlers and offers a notification to them until one
 * accepts it. register appends a handler and unregister removes one. buildNotification walks the
 * list backwards, so the latest registration gets the first chance. The list is a plain ArrayList
 * with no synchronisation.
 */
package com.oblera.domain.messaging.ui.notification;

import com.oblera.domain.messaging.ui.notification.model.MessagingNotification;

import java.util.ArrayList;
import java.util.List;

public class NotificationHandlerPool {

  public final List<NotificationHandler> notificationHandlers = (List)(new ArrayList());

  // Handlers are asked from the most recently registered to the oldest
  public boolean buildNotification(MessagingNotification messagingNotification) {
    int i = this.notificationHandlers.size() - 1;
    if (0 <= i) {
      do {
        // Null entries, which register does not prevent, are skipped; for example, with handlers
        // [A, null, B], B is asked first, then A.
        if (this.notificationHandlers.get(i) != null && this.notificationHandlers.get(i).notify(messagingNotification)) {
          return true;
        }
      } while(0 <= --i);
    }

    return false;
  }

  public void clear() {
    this.notificationHandlers.clear();
  }

  public boolean contains(NotificationHandler notificationHandler) {
    return this.notificationHandlers.contains(notificationHandler);
  }

  public void register(NotificationHandler notificationHandler) {
    // Duplicates are kept, so a handler registered twice is asked twice, and unregister removes
    // only its first occurrence.
    this.notificationHandlers.add(notificationHandler);
  }

  public void unregister(NotificationHandler notificationHandler) {
    this.notificationHandlers.remove(notificationHandler);
  }
}
