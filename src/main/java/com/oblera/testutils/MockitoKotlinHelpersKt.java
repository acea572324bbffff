/*
 * Static helpers that forward to Mockito's matchers and ArgumentCaptor.capture() for stubbing or
 * verifying mocks. Each matcher call registers the matcher with Mockito and returns a placeholder
 * value, so these calls must sit inside the stubbing or verify expression, in argument order.
 */
package com.oblera.testutils;

import kotlin.jvm.internal.Intrinsics;

import org.mockito.ArgumentCaptor;
import org.mockito.Mockito;

public final class MockitoKotlinHelpersKt {
    public static final <T> T eq(T value) {
        return Mockito.eq(value);
    }

    public static final <T> T any() {
        return Mockito.any();
    }

    /**
     * The captor is passed to Intrinsics.checkParameterIsNotNull before capture() is called on it.
     */
    public static final <T> T capture(ArgumentCaptor<T> argumentCaptor) {
        Intrinsics.checkParameterIsNotNull(argumentCaptor, "argumentCaptor");
        return argumentCaptor.capture();
    }

    private static final <T> ArgumentCaptor<T> argumentCaptor() {
        Intrinsics.reifiedOperationMarker(4, "T");
        ArgumentCaptor captor = ArgumentCaptor.forClass(Object.class);
        Intrinsics.checkExpressionValueIsNotNull(captor, "ArgumentCaptor.forClass(T::class.java)");
        return captor;
    }
}
