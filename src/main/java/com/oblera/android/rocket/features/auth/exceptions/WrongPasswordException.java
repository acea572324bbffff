/*
 * Unchecked exception carrying neither message nor cause; only its class distinguishes it.
 */
package com.oblera.android.rocket.features.auth.exceptions;

public final class WrongPasswordException extends RuntimeException {
  public WrongPasswordException() {
  }
}
