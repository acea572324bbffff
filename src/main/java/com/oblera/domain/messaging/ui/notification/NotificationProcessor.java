/*
 * Decides whether a push payload belongs to messaging by comparing the value under one configured
 * key with a configured marker value. On a match it wraps the payload and addressee in a
 * MessagingNotification for the notification center. The boolean result tells the caller whether
 * the payload was taken.
 */
package com.oblera.domain.messaging.ui.notification;

import com.oblera.domain.messaging.ui.notification.model.MessagingNotification;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public class NotificationProcessor {

  public final NotificationCenter notificationCenter;

  public final String messagingPushKey;

  public final String messagingPushValue;

  public boolean processNotification(Map<String, String> data, String toUserId) {
    boolean result;
    // A null map gives a null value, which never equals the non-null marker, so the method returns
    // false; a missing key behaves the same way.
    String pushValue = data != null ? data.get(this.messagingPushKey) : null;

    if (Intrinsics.areEqual(this.messagingPushValue, pushValue)) {
      // toUserId is not checked here; a null or blank one passes through and then fails the
      // center's session filter, so nothing is shown.
      MessagingNotification notification = new MessagingNotification(data, toUserId);
      this.notificationCenter.processNotification(notification);
      result = true;
    } else {
      result = false;
    }

    return result;
  }

  public NotificationProcessor(NotificationCenter notificationCenter, String messagingPushKey, String messagingPushValue) {
    if (notificationCenter == null) {
      Intrinsics.checkParameterIsNotNull(notificationCenter, "notificationCenter");
      throw null;
    } else if (messagingPushKey == null) {
      Intrinsics.checkParameterIsNotNull(messagingPushKey, "messagingPushKey");
      throw null;
    } else if (messagingPushValue == null) {
      Intrinsics.checkParameterIsNotNull(messagingPushValue, "messagingPushValue");
      throw null;
    } else {
      this.notificationCenter = notificationCenter;
      this.messagingPushKey = messagingPushKey;
      this.messagingPushValue = messagingPushValue;
    }
  }
}
