package com.oblera.spt.tracking.sdk.util;

/**
 * Accepts a single value.
 */
public interface Consumer<T> {

    /**
     * The method is called only for its side effect, and nothing is returned to the caller.
     */
    void accept(T t);
}
