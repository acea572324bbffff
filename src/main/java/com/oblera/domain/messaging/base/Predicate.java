package com.oblera.domain.messaging.base;

/**
 * RxJava's Predicate without the checked exception.
 */
public interface Predicate<T> extends io.reactivex.functions.Predicate<T> {
    @Override
    boolean test(T t);
}
