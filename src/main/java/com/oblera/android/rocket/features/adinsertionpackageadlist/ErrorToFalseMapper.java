/*
 * Turns any error into false and ignores the throwable; the shop-owner check uses it as its
 * onErrorReturn fallback.
 */
package com.oblera.android.rocket.features.adinsertionpackageadlist;

import io.reactivex.functions.Function;

public final class ErrorToFalseMapper implements Function<Throwable, Boolean> {

  public static final ErrorToFalseMapper INSTANCE = new ErrorToFalseMapper();

  @Override
  public final Boolean apply(Throwable error) {
    return false;
  }
}
