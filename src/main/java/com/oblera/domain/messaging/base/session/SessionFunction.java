/*
 * Adapts a Kotlin one-argument function to an RxJava Function so that AuthenticatedAgent can pass
 * it to flatMap.
 */
package com.oblera.domain.messaging.base.session;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class SessionFunction implements Function {

  public final Function1 function;

  public SessionFunction(Function1 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object parameter) {
    return function.invoke(parameter);
  }
}
