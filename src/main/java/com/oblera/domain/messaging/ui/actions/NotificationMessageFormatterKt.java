/*
 * Separator constants that NotificationMessageFormatter uses to build "name: body" notification
 * text.
 */
package com.oblera.domain.messaging.ui.actions;

public final class NotificationMessageFormatterKt {
  public static final String COLON = ":";
  public static final String SPACE = " ";
}
