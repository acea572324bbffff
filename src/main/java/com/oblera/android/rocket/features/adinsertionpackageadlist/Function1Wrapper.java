package com.oblera.android.rocket.features.adinsertionpackageadlist;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin {@link Function1} to an RxJava {@link Function}.
 */
public final class Function1Wrapper implements Function {

  /**
   * Raw types: nothing is checked here, so the wrapped function must accept whatever the upstream
   * Single emits.
   */
  public final Function1 function;

  public Function1Wrapper(Function1 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object obj) {
    // Returns exactly what the Kotlin function returns; for flatMap, that must be a Single.
    return this.function.invoke(obj);
  }
}
