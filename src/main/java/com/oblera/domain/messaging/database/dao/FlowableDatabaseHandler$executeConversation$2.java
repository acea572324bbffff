/*
 * Map step for FlowableDatabaseHandler.executeConversation; it wraps each conversation-DAO result
 * with Optional.of, and the argument is non-null because RxJava 2 forbids null items.
 */
package com.oblera.domain.messaging.database.dao;

import com.oblera.domain.messaging.base.Optional;

import io.reactivex.functions.Function;

public final class FlowableDatabaseHandler$executeConversation$2<T, R> implements Function<T, Optional<T>> {
    @Override
    public final Optional<T> apply(T it)
    {
        return Optional.of(it);
    }

    public static final FlowableDatabaseHandler$executeConversation$2 INSTANCE =
            new FlowableDatabaseHandler$executeConversation$2();
}
