package com.oblera.domain.messaging.base;

/**
 * RxJava's Function3 without the checked exception; used for the item type, item id and partner
 * id that identify a conversation.
 */
public interface Function3<T1, T2, T3, R> extends io.reactivex.functions.Function3<T1, T2, T3, R> {
    @Override
    R apply(T1 t1, T2 t2, T3 t3);
}
