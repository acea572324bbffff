package com.oblera.domain.messaging.base;

/**
 * RxJava's Consumer without the checked exception.
 */
public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
    @Override
    void accept(T t);
}
