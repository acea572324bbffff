/*
 * Unchecked marker exception with no message, identified only by its type.
 */
package com.oblera.android.rocket.features.auth.exceptions;

public final class UserIdNotFoundException extends RuntimeException {
  public UserIdNotFoundException() {
  }
}
