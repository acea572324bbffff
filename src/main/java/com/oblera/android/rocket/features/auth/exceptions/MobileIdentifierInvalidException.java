/*
 * Unchecked exception with no message or cause; catch sites match on its type.
 */
package com.oblera.android.rocket.features.auth.exceptions;

public final class MobileIdentifierInvalidException extends RuntimeException {
  public MobileIdentifierInvalidException() {
  }
}
