/*
 * Unchecked exception without message or cause; its type alone signals the condition.
 */
package com.oblera.android.rocket.features.auth.exceptions;

public final class ShouldContainAtLeastANumber extends RuntimeException {
  public ShouldContainAtLeastANumber() {
  }
}
