package com.oblera.pulse.tracker.internal.utils;

/**
 * Null-safe helpers for {@link Object}s.
 */
public final class ObjectUtils {

    /**
     * Two nulls are equal; a null and a non-null are not. Otherwise {@code a.equals(b)} decides.
     */
    public static boolean equals(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Returns the object itself, or throws {@link NullPointerException} when it is null.
     */
    public static <T> T requireNonNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }
}
