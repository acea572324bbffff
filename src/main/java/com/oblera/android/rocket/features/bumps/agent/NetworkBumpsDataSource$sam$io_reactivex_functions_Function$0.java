/*
 * Lets a Kotlin Function1 be passed where RxJava expects a Function; getUserBumps uses it to hand
 * toBumpPackage to Observable.map.
 */
package com.oblera.android.rocket.features.bumps.agent;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an RxJava Function.
public final class NetworkBumpsDataSource$sam$io_reactivex_functions_Function$0 implements Function {
  public final Function1 function;

  public NetworkBumpsDataSource$sam$io_reactivex_functions_Function$0(Function1 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object obj) {
    // Argument and result are untyped Objects, so a type mismatch shows up only at runtime inside
    // the wrapped function.
    return function.invoke(obj);
  }
}
