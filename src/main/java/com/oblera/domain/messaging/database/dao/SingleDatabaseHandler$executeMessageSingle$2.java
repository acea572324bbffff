/*
 * Map step of executeMessageSingle that wraps each value from the extractor's Single in an
 * Optional; it holds no state, so the shared INSTANCE serves every call.
 */
package com.oblera.domain.messaging.database.dao;

import com.oblera.domain.messaging.base.Optional;

import io.reactivex.functions.Function;

public final class SingleDatabaseHandler$executeMessageSingle$2<T, R> implements Function<T, Optional<T>> {
    public static final SingleDatabaseHandler$executeMessageSingle$2 INSTANCE = new SingleDatabaseHandler$executeMessageSingle$2();

    @Override
    public final Optional<T> apply(T t) {
        return Optional.ofNullable(t);
    }
}
