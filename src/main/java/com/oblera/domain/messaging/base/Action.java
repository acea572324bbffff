package com.oblera.domain.messaging.base;

/**
 * RxJava's Action without the checked exception.
 */
public interface Action extends io.reactivex.functions.Action {
    @Override
    void run();
}
