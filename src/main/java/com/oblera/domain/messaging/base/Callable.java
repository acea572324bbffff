package com.oblera.domain.messaging.base;

/**
 * java.util.concurrent.Callable without the checked exception.
 */
public interface Callable<T> extends java.util.concurrent.Callable<T> {
    @Override
    T call();
}
