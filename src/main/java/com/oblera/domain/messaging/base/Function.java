package com.oblera.domain.messaging.base;

/**
 * RxJava's Function without the checked exception, so Optional can call it without a try block
 * while RxJava operators still accept it.
 */
public interface Function<T, R> extends io.reactivex.functions.Function<T, R> {
    @Override
    R apply(T t);
}
