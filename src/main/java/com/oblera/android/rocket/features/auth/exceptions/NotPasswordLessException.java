/*
 * Unchecked marker exception carrying no message, meaningful only through its class.
 */
package com.oblera.android.rocket.features.auth.exceptions;

public final class NotPasswordLessException extends RuntimeException {
  public NotPasswordLessException() {
  }
}
