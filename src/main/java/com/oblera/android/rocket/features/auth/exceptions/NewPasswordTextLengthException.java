/*
 * Unchecked exception with an empty constructor, leaving the message null.
 */
package com.oblera.android.rocket.features.auth.exceptions;

public final class NewPasswordTextLengthException extends RuntimeException {
  public NewPasswordTextLengthException() {
  }
}
