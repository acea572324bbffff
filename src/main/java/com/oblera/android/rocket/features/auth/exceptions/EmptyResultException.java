/*
 * Unchecked exception carrying no message or cause, distinguished only by its class.
 */
package com.oblera.android.rocket.features.auth.exceptions;

public final class EmptyResultException extends RuntimeException {
  public EmptyResultException() {
  }
}
