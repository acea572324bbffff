/*
 * Turns a plain lookup function, a three-argument function and a supplier into an Observable-based
 * callback. Each execute overload passes its ids to the matching function and hands the raw result
 * to Optional.ofNullableObservable, and empty() returns whatever the callable produces. Instances
 * come from the three-argument ObservableOptionalExtractorCallback.Companion.create, which rejects
 * null arguments first.
 */
package com.oblera.domain.messaging.repositories.source;

import com.oblera.domain.messaging.base.Callable;
import com.oblera.domain.messaging.base.Function3;
import com.oblera.domain.messaging.base.Optional;

import androidx.arch.core.util.Function;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

/** Wraps plain results into optional observables; the empty case is delegated to the callable. */
public final class ObservableOptionalExtractorCallback$Companion$create$1 extends ObservableOptionalExtractorCallback {

    /**
     * Fields are raw types, so results come back as Object and are wrapped or cast with no
     * compile-time element check.
     */
    public final Function mapper;
    public final Function3 function3;
    public final Callable callable;

    public ObservableOptionalExtractorCallback$Companion$create$1(Function mapper, Function3 function3, Callable callable) {
        this.mapper = mapper;
        this.function3 = function3;
        this.callable = callable;
    }

    @Override
    public Observable empty() {
        // The callable is called again on every empty(), and a null result fails the check below
        // with the "callable.call()" message.
        Object call = callable.call();
        Intrinsics.checkExpressionValueIsNotNull(call, "callable.call()");
        return (Observable) call;
    }

    @Override
    public Observable execute(String conversationId) {
        // checkParameterIsNotNull throws for a null argument and names it, so the throw null after
        // it only ends the branch.
        if (conversationId == null) {
            Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
            throw null;
        }
        // A null from mapper is not rejected here; it goes straight into the wrapper, and only the
        // wrapper's return value is null-checked.
        Observable observable = Optional.ofNullableObservable(mapper.apply(conversationId));
        Intrinsics.checkExpressionValueIsNotNull(observable, "Optional.ofNullableObser\u2026on.apply(conversationId))");
        return observable;
    }

    @Override
    public Observable execute(String itemType, String itemId, String partnerId) {
        if (itemType == null) {
            Intrinsics.checkParameterIsNotNull(itemType, "itemType");
            throw null;
        }
        if (itemId == null) {
            Intrinsics.checkParameterIsNotNull(itemId, "itemId");
            throw null;
        }
        if (partnerId == null) {
            Intrinsics.checkParameterIsNotNull(partnerId, "partnerId");
            throw null;
        }
        Observable observable = Optional.ofNullableObservable(function3.apply(itemType, itemId, partnerId));
        Intrinsics.checkExpressionValueIsNotNull(observable, "Optional.ofNullableObser\u2026Type, itemId, partnerId))");
        return observable;
    }
}
