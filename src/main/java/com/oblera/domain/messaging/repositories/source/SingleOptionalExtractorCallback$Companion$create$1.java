/*
 * Single-based twin of the Observable wrapping callback. Each execute overload applies mapper or
 * function3 to its ids and passes the raw result to Optional.ofNullableSingle, and empty() defers
 * to the callable. Built by the three-argument SingleOptionalExtractorCallback.Companion.create
 * once it has rejected null arguments.
 */
package com.oblera.domain.messaging.repositories.source;

import com.oblera.domain.messaging.base.Callable;
import com.oblera.domain.messaging.base.Function3;
import com.oblera.domain.messaging.base.Optional;

import androidx.arch.core.util.Function;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

/** Wraps plain results into optional singles; the empty case is delegated to the callable. */
public final class SingleOptionalExtractorCallback$Companion$create$1 extends SingleOptionalExtractorCallback {

    public final Function mapper;
    public final Function3 function3;
    public final Callable callable;

    public SingleOptionalExtractorCallback$Companion$create$1(Function mapper, Function3 function3, Callable callable) {
        this.mapper = mapper;
        this.function3 = function3;
        this.callable = callable;
    }

    @Override
    public Single empty() {
        // The callable is called again on each empty(), and a null return fails the check with the
        // "callable.call()" message.
        Object call = callable.call();
        Intrinsics.checkExpressionValueIsNotNull(call, "callable.call()");
        return (Single) call;
    }

    @Override
    public Single execute(String conversationId) {
        if (conversationId == null) {
            Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
            throw null;
        }
        // A null from mapper is not rejected here; it goes into ofNullableSingle, and only the
        // returned Single is checked.
        Single single = Optional.ofNullableSingle(mapper.apply(conversationId));
        Intrinsics.checkExpressionValueIsNotNull(single, "Optional.ofNullableSingl\u2026on.apply(conversationId))");
        return single;
    }

    @Override
    public Single execute(String itemType, String itemId, String partnerId) {
        // checkParameterIsNotNull throws for null, so each throw null only ends its branch; the
        // check order decides which name is reported.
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
        Single single = Optional.ofNullableSingle(function3.apply(itemType, itemId, partnerId));
        Intrinsics.checkExpressionValueIsNotNull(single, "Optional.ofNullableSingl\u2026Type, itemId, partnerId))");
        return single;
    }
}
