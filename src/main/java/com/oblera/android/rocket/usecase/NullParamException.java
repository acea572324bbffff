/*
 * Unchecked exception raised for a null parameter.
 */
package com.oblera.android.rocket.usecase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NullParamException extends RuntimeException {
    public NullParamException(String cause) {
        super(cause);
        Intrinsics.checkParameterIsNotNull(cause, "cause");
    }

    /**
     * When bit 0 of mask is set, the default text replaces cause, so the no-argument constructor,
     * passing mask 1 and null, ends with Param is null.
     */
    public NullParamException(String cause, int mask, DefaultConstructorMarker constructorMarker) {
        this((mask & 1) != 0 ? "Param is null" : cause);
    }

    public NullParamException() {
        this(null, 1, null);
    }
}
