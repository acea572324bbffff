/*
 * Unchecked exception with an empty constructor, so getMessage() returns null.
 */
package com.oblera.android.rocket.features.auth.exceptions;

public final class InvalidCodeException extends RuntimeException {
  public InvalidCodeException() {
  }
}
