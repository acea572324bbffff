/*
 * Forwards ids to Kotlin functions that already return Single<Optional<R>>; empty() is inherited
 * and gives Optional.emptySingle(). Built by the two-argument
 * SingleOptionalExtractorCallback.Companion.create.
 */
package com.oblera.domain.messaging.repositories.source;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SingleOptionalExtractorCallback$Companion$create$2 extends SingleOptionalExtractorCallback {

    public final Function1 function1;
    public final Function3 function3;

    public SingleOptionalExtractorCallback$Companion$create$2(Function1 function1, Function3 function3) {
        this.function1 = function1;
        this.function3 = function3;
    }

    @Override
    public Single execute(String conversationId) {
        if (conversationId != null) {
            // The result is cast with no null check, so a null from function1 is returned as null;
            // the Observable forwarding variant rejects it instead.
            return (Single) function1.invoke(conversationId);
        }
        Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
        throw null;
    }

    @Override
    public Single execute(String itemType, String itemId, String partnerId) {
        // itemType is checked first, then itemId, then partnerId, and function3 runs only when all
        // three are non-null.
        if (itemType == null) {
            Intrinsics.checkParameterIsNotNull(itemType, "itemType");
            throw null;
        } else if (itemId == null) {
            Intrinsics.checkParameterIsNotNull(itemId, "itemId");
            throw null;
        } else if (partnerId != null) {
            return (Single) function3.invoke(itemType, itemId, partnerId);
        } else {
            Intrinsics.checkParameterIsNotNull(partnerId, "partnerId");
            throw null;
        }
    }
}
