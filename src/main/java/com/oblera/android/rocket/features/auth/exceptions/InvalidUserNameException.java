/*
 * Unchecked marker exception without message or cause; it is identified by type alone.
 */
package com.oblera.android.rocket.features.auth.exceptions;

public final class InvalidUserNameException extends RuntimeException {
  public InvalidUserNameException() {
  }
}
