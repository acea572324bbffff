/*
 * Map step in executePartnerSingle that turns each emitted value into an Optional via
 * Optional.ofNullable; it is stateless, hence the shared INSTANCE.
 */
package com.oblera.domain.messaging.database.dao;

import com.oblera.domain.messaging.base.Optional;

import io.reactivex.functions.Function;

public final class SingleDatabaseHandler$executePartnerSingle$2<T, R> implements Function<T, Optional<T>> {
    public static final SingleDatabaseHandler$executePartnerSingle$2 INSTANCE = new SingleDatabaseHandler$executePartnerSingle$2();

    @Override
    public final Optional<T> apply(T t) {
        return Optional.ofNullable(t);
    }
}
