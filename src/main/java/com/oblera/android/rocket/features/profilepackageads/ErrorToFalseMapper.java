/*
 * Turns any error into false, so an RxJava chain that uses onErrorReturn emits false instead of
 * failing.
 */
package com.oblera.android.rocket.features.profilepackageads;

import io.reactivex.functions.Function;

final class ErrorToFalseMapper implements Function<Throwable, Boolean> {

  public static final ErrorToFalseMapper INSTANCE = new ErrorToFalseMapper();

  @Override public final Boolean apply(final Throwable throwable) {
    return false;
  }
}
