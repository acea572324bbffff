package com.oblera.domain.messaging.database.dao;

import com.oblera.domain.messaging.base.Optional;

import g.w.b;

import m.e.Single;
import m.e.SingleSource;
import m.e.k0.Function;

import o.v.c.Intrinsics;

/**
 * It holds no state; one shared instance is applied last in the executePartnerSingle chain.
 */
public final class SingleDatabaseHandler$executePartnerSingle$3<T, R>
        implements Function<Throwable, SingleSource<? extends Optional<T>>> {
    public static final SingleDatabaseHandler$executePartnerSingle$3 INSTANCE =
            new SingleDatabaseHandler$executePartnerSingle$3();

    // Maps the handled exception type to an empty Optional and re-emits any other error.
    @Override
    public final SingleSource<? extends Optional<T>> apply(Throwable th) {
        if (th != null) {
            // b and its subclasses become an empty Optional; any other error is re-emitted
            // unchanged.
            return th instanceof b ? Optional.emptySingle() : Single.error(th);
        }
        Intrinsics.a("throwable");
        throw null;
    }
}
