/*
 * Adds a replaceable predicate to the boolean idling resource: each value passed to evaluate is
 * tested by evaluator, and a true result calls the base class's stop(). The predicate starts as a
 * constant that returns isIdleDefault for every value. updateEvaluator swaps it and returns the
 * same instance, so the call can be chained straight into registration.
 */
package com.oblera.domain.messaging.utils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class FunctionIdlingResource<T> extends BooleanIdlingResource {

    public Function1<? super T, Boolean> evaluator;

    public FunctionIdlingResource(String name, boolean isIdleDefault, boolean isAlwaysIdle) {
        super(name, isIdleDefault, isAlwaysIdle);
        if (name == null) {
            Intrinsics.checkParameterIsNotNull(name, "name");
        }

        // until an evaluator is set, every value evaluates to the default idle state
        evaluator = new Function1<T, Boolean>() {
            @Override
            public Boolean invoke(T value) {
                return isIdleDefault;
            }
        };
    }

    public final void evaluate(T value) {
        // A false result leaves the resource as it is; only a true result moves it on through
        // stop().
        boolean result = evaluator.invoke(value);
        Timber.d("Evaluating " + value + " and result is " + result, new Object[0]);
        if (result) {
            this.stop();
        }

    }

    public final FunctionIdlingResource<T> updateEvaluator(Function1<? super T, Boolean> evaluator1) {
        if (evaluator1 == null) {
            Intrinsics.checkParameterIsNotNull(evaluator1, "evaluator1");
        }

        this.evaluator = evaluator1;
        return this;
    }

    // parameters whose bit is set in mask take the default value true
    public FunctionIdlingResource(String name, boolean isIdleDefault, boolean isAlwaysIdle, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 sets bits 2 and 4, so both booleans become true whatever was passed;
        // IdlingResourcesManager builds realTimeConversation this way.
        this(name, (mask & 2) != 0 ? true : isIdleDefault, (mask & 4) != 0 ? true : isAlwaysIdle);
    }
}
