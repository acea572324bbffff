package com.oblera.domain.messaging.database.dao;

import com.oblera.domain.messaging.base.Optional;

import g.w.b;

import m.e.Single;
import m.e.SingleSource;
import m.e.k0.Function;

import o.v.c.Intrinsics;

/**
 * It holds no state, so one shared instance serves every executeMessage call.
 */
public final class SingleDatabaseHandler$executeMessage$1$1<T, R> implements Function<Throwable, SingleSource<? extends Optional<T>>> {
    public static final SingleDatabaseHandler$executeMessage$1$1 INSTANCE = new SingleDatabaseHandler$executeMessage$1$1();

    // Maps the handled exception type to an empty Optional and re-emits any other error.
    @Override
    public final SingleSource<? extends Optional<T>> apply(Throwable th) {
        if (th != null) {
            // b and its subclasses become an empty Optional; every other error keeps failing the
            // Single unchanged.
            return th instanceof b ? Optional.emptySingle() : Single.error(th);
        }
        Intrinsics.a("throwable");
        throw null;
    }
}
