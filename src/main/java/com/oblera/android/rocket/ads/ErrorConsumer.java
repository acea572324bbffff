package com.oblera.android.rocket.ads;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an Rx Consumer.
public final class ErrorConsumer implements Consumer {
   public final Function1 function;

   public ErrorConsumer(Function1 function) {
      this.function = function;
   }

   @Override
   public final void accept(Object value) {
      // The function's result is discarded. With ErrorLogger, values must be Throwable or the cast
      // fails.
      this.function.invoke(value);
   }
}
