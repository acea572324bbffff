/*
 * Unchecked exception whose no-argument constructor supplies a fixed default message through the
 * String constructor.
 */
package com.oblera.android.rocket.features.auth.exceptions;

public final class InvalidTextLengthException extends RuntimeException {

  public InvalidTextLengthException(String cause) {
    super(cause);
  }

  public InvalidTextLengthException() {
    this("Invalid text Length");
  }
}
