/*
 * Forwards ids straight to caller-supplied functions that already return Observable<Optional<R>>,
 * casting each result back from the raw types. empty() is not overridden, so it keeps the
 * inherited Optional.emptyObservable(). Built by the two-argument
 * ObservableOptionalExtractorCallback.Companion.create.
 */
package com.oblera.domain.messaging.repositories.source;

import com.oblera.domain.messaging.base.Function3;

import androidx.arch.core.util.Function;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class ObservableOptionalExtractorCallback$Companion$create$2 extends ObservableOptionalExtractorCallback {

    public final Function mapper;
    public final Function3 function3;

    public ObservableOptionalExtractorCallback$Companion$create$2(Function mapper, Function3 function3) {
        this.mapper = mapper;
        this.function3 = function3;
    }

    @Override
    public Observable execute(String conversationId) {
        if (conversationId == null) {
            Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
            throw null;
        }
        // Unlike the wrapping variant, a null from mapper fails the check below instead of being
        // wrapped, so the supplied function has to return an Observable.
        Object apply = mapper.apply(conversationId);
        Intrinsics.checkExpressionValueIsNotNull(apply, "function.apply(conversationId)");
        return (Observable) apply;
    }

    @Override
    public Observable execute(String itemType, String itemId, String partnerId) {
        // The ids are checked in order, so when several are null the error names the first of
        // itemType, itemId, partnerId.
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
        Object apply2 = function3.apply(itemType, itemId, partnerId);
        Intrinsics.checkExpressionValueIsNotNull(apply2, "function3.apply(itemType, itemId, partnerId)");
        return (Observable) apply2;
    }
}
