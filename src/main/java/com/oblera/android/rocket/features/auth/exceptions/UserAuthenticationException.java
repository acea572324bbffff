/*
 * Unchecked exception that always takes a caller-supplied message; it has no default or cause
 * constructor.
 */
package com.oblera.android.rocket.features.auth.exceptions;

public final class UserAuthenticationException extends RuntimeException {
  public UserAuthenticationException(String message) {
    super(message);
  }
}
