/*
 * Watches the notifications of a conversation and marks each incoming unread one as read, then
 * emits the notifications whose marking returned a value. Candidates are filtered first and each
 * goes to MarkMessageAsRead through flatMap. Each result is paired with its notification in a
 * one-entry map. Pairs whose result was empty are dropped, and the rest are flagged as read
 * locally and emitted.
 */
package com.oblera.domain.messaging.ui.actions;

import com.oblera.domain.messaging.actions.MarkMessageAsRead;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.ui.notification.NotificationDataSource;
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import java.util.Collections;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import com.oblera.domain.messaging.base.Function;
import io.reactivex.functions.Predicate;

public final class MarkNotificationAsRead {

  public final NotificationDataSource notificationDataSource;
  public final MarkMessageAsRead markMessageAsRead;

  public MarkNotificationAsRead(
      NotificationDataSource notificationDataSource,
      MarkMessageAsRead markMessageAsRead) {

    this.notificationDataSource = notificationDataSource;
    this.markMessageAsRead = markMessageAsRead;
  }

  public final Observable<NotificationMessage> execute(
      String conversationId) {

    return notificationDataSource.getObservable(conversationId)
        .filter(new Predicate<NotificationMessage>() {
          @Override
          public boolean test(NotificationMessage it) {

            // Only incoming, not-yet-read notifications with a non-empty message id lead to a
            // mark-as-read call.
            return it.isDirectionIn()
                && it.isNotMarkedAsRead()
                && MessagingExtensionsKt.isNotEmpty(it.getMessageId());
          }
        })
        .flatMap(
            new Function<NotificationMessage, Observable<Optional<Boolean>>>() {
              // The trailing true makes flatMap delay errors, so a failed call does not cut off
              // the results of other calls still running; the error arrives after they finish.
              @Override
              public Observable<Optional<Boolean>> apply(NotificationMessage it) {

                // The ids sent to markMessageAsRead come from the notification's own components,
                // not from the execute argument.
                String conversationId = it.component3();

                String messageId = it.component4();

                return markMessageAsRead.execute(messageId, conversationId)
                    .toObservable();
              }
            },
            // Pairs each message with whether marking it as read returned a value
            new BiFunction<NotificationMessage, Optional<Boolean>, Map<NotificationMessage, Boolean>>() {
              @Override
              public Map<NotificationMessage, Boolean> apply(
                  NotificationMessage key,
                  Optional<Boolean> optional) {

                // True when the call's Optional holds a value and false when it is empty; each map
                // holds exactly one entry.
                return Collections.singletonMap(key, MessagingExtensionsKt.isNotNull(optional.getOrNull()));
              }
            },
            true
        )
        .filter(new Predicate<Map<NotificationMessage, Boolean>>() {
          @Override
          public boolean test(Map<NotificationMessage, Boolean> map) {

            // Reading the first entry is enough because each map is a singleton; notifications
            // whose result was empty stop here.
            return map.entrySet().iterator().next().getValue();
          }
        })
        .map(new Function<Map<NotificationMessage, Boolean>, NotificationMessage>() {
          @Override
          public NotificationMessage apply(Map<NotificationMessage, Boolean> map) {

            NotificationMessage key = map.entrySet().iterator().next().getKey();

            // Mutates the notification in place, so any other holder of the same object also sees
            // it as read.
            key.setMarkedAsRead();

            return key;
          }
        });
  }
}
