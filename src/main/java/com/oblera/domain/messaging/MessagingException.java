/*
 * Unchecked messaging error that carries a flag saying whether an offline error should be shown.
 * The flag is true unless the two-argument constructor sets it.
 */
package com.oblera.domain.messaging;

public class MessagingException extends RuntimeException {
  public final boolean isShowErrorOffline;

  public MessagingException() {
    this.isShowErrorOffline = true;
  }

  public final boolean isShowErrorOffline() {
    return this.isShowErrorOffline;
  }

  public MessagingException(Throwable throwable) {
    super(throwable);
    isShowErrorOffline = true;
  }

  /**
   * The only constructor that lets callers choose the flag.
   */
  public MessagingException(Throwable cause, boolean isShowErrorOffline) {
    super(cause);
    this.isShowErrorOffline = isShowErrorOffline;
  }

  public MessagingException(String string) {
    super(string);
    isShowErrorOffline = true;
  }
}
