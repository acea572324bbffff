/*
 * Wraps a Kotlin Function1 as an RxJava Function, so a Kotlin function object can be passed to
 * RxJava operators such as flatMap.
 */
package com.oblera.android.rocket.features.profilepackageads;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class Function1Adapter<T, R> implements Function<T, R> {

  private final Function1<? super T, ? extends R> function;

  Function1Adapter(Function1<? super T, ? extends R> function) {
    this.function = function;
  }

  @SuppressWarnings("unchecked") @Override public final R apply(T value) {
    return function.invoke(value);
  }
}
