/*
 * Unchecked exception with no message or cause; only its type carries meaning.
 */
package com.oblera.android.rocket.features.auth.exceptions;

public final class CurrentPasswordTextLengthException extends RuntimeException {
  public CurrentPasswordTextLengthException() {
  }
}
