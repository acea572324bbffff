/*
 * Stateless function-reference singleton of arity one that sends its single argument to Timber as
 * an error log. getName, getOwner and getSignature describe the target method, its owner class and
 * its JVM signature.
 */
package com.oblera.android.rocket.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;

// Function reference to Timber.e(Throwable), used to log errors.
public final class ErrorLogger extends FunctionReference implements Function1 {
   public static final ErrorLogger INSTANCE = new ErrorLogger();

   /**
    * The argument is cast to Throwable, so any other type throws ClassCastException. Unit is
    * returned because Function1's invoke must yield a value.
    */
   @Override
   public Object invoke(Object throwable) {
      invoke((Throwable) throwable);
      return Unit.INSTANCE;
   }

   public final void invoke(Throwable throwable) {
      Timber.e(throwable);
   }

   @Override
   public final String getName() {
      return "e";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(Timber.class);
   }

   @Override
   public final String getSignature() {
      return "e(Ljava/lang/Throwable;)V";
   }

   public ErrorLogger() {
      super(1);
   }
}
