/*
 * Unchecked marker exception without message or cause; callers tell it apart by type.
 */
package com.oblera.android.rocket.features.auth.exceptions;

public final class EmailIdentifierInvalidException extends RuntimeException {
  public EmailIdentifierInvalidException() {
  }
}
