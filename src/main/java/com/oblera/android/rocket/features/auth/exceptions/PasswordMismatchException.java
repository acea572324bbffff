/*
 * Unchecked exception whose no-argument constructor delegates to the String constructor with a
 * fixed default message.
 */
package com.oblera.android.rocket.features.auth.exceptions;

public final class PasswordMismatchException extends RuntimeException {

  public PasswordMismatchException(String cause) {
    super(cause);
  }

  public PasswordMismatchException() {
    this("Confirm password didn't match");
  }
}
