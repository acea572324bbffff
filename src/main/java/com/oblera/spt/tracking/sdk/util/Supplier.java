package com.oblera.spt.tracking.sdk.util;

/**
 * Supplies a value of type {@code T}.
 */
public interface Supplier<T> {

    /**
     * The interface sets no rule on null results or on whether repeated calls return the same
     * value.
     */
    T get();
}
