package com.oblera.domain.messaging.repositories.source;

import com.oblera.domain.messaging.base.Function3;

import g.c.a.c.a_2;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes both function results through unchanged. empty() is inherited, so it still returns
 * Optional.emptyObservable().
 */
public final class ObservableOptionalExtractorCallback$Companion$create$2 extends ObservableOptionalExtractorCallback {

    public final a_2 mapper;
    public final Function3 function3;

    public ObservableOptionalExtractorCallback$Companion$create$2(a_2 mapper, Function3 function3) {
        this.mapper = mapper;
        this.function3 = function3;
    }

    @Override
    public Observable execute(String conversationId) {
        if (conversationId == null) {
            Intrinsics.a("conversationId");
            throw null;
        }
        // The mapper must itself return an Observable. The cast fails with ClassCastException for
        // any other type.
        Object apply = mapper.apply(conversationId);
        Intrinsics.a(apply, "function.apply(conversationId)");
        return (Observable) apply;
    }

    @Override
    public Observable execute(String itemType, String itemId, String partnerId) {
        if (itemType == null) {
            Intrinsics.a("itemType");
            throw null;
        }
        if (itemId == null) {
            Intrinsics.a("itemId");
            throw null;
        }
        if (partnerId == null) {
            Intrinsics.a("partnerId");
            throw null;
        }
        Object apply2 = function3.apply(itemType, itemId, partnerId);
        Intrinsics.a(apply2, "function3.apply(itemType, itemId, partnerId)");
        return (Observable) apply2;
    }
}
