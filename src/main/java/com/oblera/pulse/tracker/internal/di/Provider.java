package com.oblera.pulse.tracker.internal.di;

/**
 * Supplies an instance of {@code T}. The DI modules hand these around so that a dependency is
 * built, or a value is read, only when {@link #get()} is called.
 */
public interface Provider<T> {

    T get();
}
