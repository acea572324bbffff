/*
 * Calls Kotlin function objects synchronously and returns their Optional result directly. empty()
 * is inherited, so the empty case stays Optional.empty(). Instances come from
 * OptionalExtractorCallback.Companion.create.
 */
package com.oblera.domain.messaging.repositories.source;

import com.oblera.domain.messaging.base.Optional;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class OptionalExtractorCallback$Companion$create$1 extends OptionalExtractorCallback {

    public final Function1 function1;
    public final Function3 function3;

    public OptionalExtractorCallback$Companion$create$1(Function1 function1, Function3 function3) {
        this.function1 = function1;
        this.function3 = function3;
    }

    @Override
    public Optional execute(String conversationId) {
        if (conversationId != null) {
            // The invoke result is cast without a null check, so a null from function1 reaches the
            // caller as null.
            return (Optional) function1.invoke(conversationId);
        }
        Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
        throw null;
    }

    @Override
    public Optional execute(String itemType, String itemId, String partnerId) {
        // The chain checks itemType, then itemId, then partnerId, and calls function3 only once
        // all three are non-null.
        if (itemType == null) {
            Intrinsics.checkParameterIsNotNull(itemType, "itemType");
            throw null;
        } else if (itemId == null) {
            Intrinsics.checkParameterIsNotNull(itemId, "itemId");
            throw null;
        } else if (partnerId != null) {
            return (Optional) function3.invoke(itemType, itemId, partnerId);
        } else {
            Intrinsics.checkParameterIsNotNull(partnerId, "partnerId");
            throw null;
        }
    }
}
