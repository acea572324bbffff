/*
 * Declares a store of notification messages grouped by string key: messages are added directly or
 * built from a MessagingNotification, read as a collection or an Observable, and checked or
 * removed per key.
 */
package com.oblera.domain.messaging.ui.notification;

import com.oblera.domain.messaging.ui.notification.model.MessagingNotification;
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;

import java.util.Collection;

import io.reactivex.Observable;

public interface NotificationDataSource {
  Observable<NotificationMessage> getObservable(String key);

  Collection<NotificationMessage> get(String key);

  boolean add(String key, NotificationMessage message);

  boolean add(String key, MessagingNotification notification);

  boolean contains(String key);

  void remove(String key);
}
