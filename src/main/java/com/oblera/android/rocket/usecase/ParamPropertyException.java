/*
 * Unchecked exception raised for an invalid parameter property.
 */
package com.oblera.android.rocket.usecase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ParamPropertyException extends RuntimeException {
    public ParamPropertyException(String cause) {
        super(cause);
        Intrinsics.checkParameterIsNotNull(cause, "cause");
    }

    /**
     * When bit 0 of mask is set, the default text replaces cause, so the no-argument constructor,
     * passing mask 1 and null, ends with Invalid property.
     */
    public ParamPropertyException(String cause, int mask, DefaultConstructorMarker constructorMarker) {
        this((mask & 1) != 0 ? "Invalid property" : cause);
    }

    public ParamPropertyException() {
        this(null, 1, null);
    }
}
