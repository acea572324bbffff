/*
 * Builds notification body text and a "name:" prefix. The constructor resolves the default body
 * string and the user's own name once, falling back to empty strings. execute prefers the message
 * text, then an attachment-count phrase, then the default. executeWithUsername joins the prefix
 * and the body with a space.
 */
package com.oblera.domain.messaging.ui.actions;

import android.content.Context;
import android.content.res.Resources;

import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.notification.UserNameProvider;
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;

public class NotificationMessageFormatter {
  public final Context context;
  public final String username;
  public final String defaultNotificationContent;

  /**
   * A null context or provider leaves the default body or the username as an empty string rather
   * than null.
   */
  public NotificationMessageFormatter(Context context, UserNameProvider userNameProvider) {
    this.context = context;
    Resources resources = context != null ? context.getResources() : null;
    String content = resources != null
        ? resources.getString(R.string.mc_default_notification_body)
        : null;
    defaultNotificationContent = content != null ? content : "";
    String providedName = userNameProvider != null ? userNameProvider.provideUserName() : null;
    username = providedName != null ? providedName : "";
  }

  public final String execute(NotificationMessage notification) {
    if (notification == null) {
      return defaultNotificationContent;
    }

    String message = notification.getMessage();
    boolean hasMessage = message != null && message.length() > 0;

    if (hasMessage) {
      return notification.getMessage();
    }

    boolean hasAttachments = notification.getNumberOfAttachments() > 0;

    // The attachment phrase needs a context; for 3 attachments, getQuantityString picks the plural
    // form for 3 and formats 3 into it. Without a context the default body is returned.
    if (hasAttachments && context != null) {
      int quantity = notification.getNumberOfAttachments();
      String text = context.getResources().getQuantityString(
          R.plurals.mc_inbox_number_of_attachments,
          quantity,
          quantity
      );

      return text;
    }

    return defaultNotificationContent;
  }

  /**
   * A received message from sender "N" with text "hi" gives "N: hi"; a null notification gives a
   * single space followed by the default body.
   */
  public final String executeWithUsername(NotificationMessage notification) {
    return extractUsernameForNotification(notification) + NotificationMessageFormatterKt.SPACE
        + execute(notification);
  }

  public String extractUsernameForNotification(NotificationMessage notification) {
    if (notification == null) {
      return "";
    }

    // Direction 0 means the message was received, so the sender's name is shown
    Integer direction = notification.getDirection();
    // Any other direction, or a null one, uses the user's own name; with an empty username this
    // yields just ":".
    if (direction != null && direction == 0) {
      String username = notification.getFromUserName();
      return username != null ? username + NotificationMessageFormatterKt.COLON : "";
    }

    return username + NotificationMessageFormatterKt.COLON;
  }

  public final String getUsername() {
    return username;
  }
}
