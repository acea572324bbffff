/*
 * Synchronous counterpart of the observable callback: results are Optional<T> values rather than
 * streams. On its own, every non-null request gets Optional.empty(), the same value empty()
 * returns. Companion.create builds a subclass that sends both lookup shapes to Kotlin functions.
 * There is no factory here that takes a custom empty case.
 */
package com.oblera.domain.messaging.repositories.source;

import com.oblera.domain.messaging.base.Optional;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class OptionalExtractorCallback<T> implements ConversationRequestExtractor.Callback<Optional<T>> {

    /**
     * One shared instance is created when the class loads; callers reach the factory as
     * OptionalExtractorCallback.Companion.create(...).
     */
    public static final Companion Companion = new Companion(null);

    @Override
    public Optional<T> empty() {
        Optional<T> empty = Optional.empty();
        Intrinsics.checkExpressionValueIsNotNull(empty, "Optional.empty()");
        return empty;
    }

    @Override
    public Optional<T> execute(String conversationId) {
        if (conversationId == null) {
            Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
            throw null;
        }
        Optional<T> empty = Optional.empty();
        Intrinsics.checkExpressionValueIsNotNull(empty, "Optional.empty()");
        return empty;
    }

    @Override
    public Optional<T> execute(String itemType, String itemId, String partnerId) {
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
        Optional<T> empty = Optional.empty();
        Intrinsics.checkExpressionValueIsNotNull(empty, "Optional.empty()");
        return empty;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Both functions must return Optional<R> themselves, because the returned instance casts
         * their results and does no wrapping. The wildcard bounds accept functions declared on a
         * supertype of String.
         */
        public final <R> OptionalExtractorCallback<R> create(final Function1<? super String, Optional<R>> function, final Function3<? super String, ? super String, ? super String, Optional<R>> function3) {
            if (function == null) {
                Intrinsics.checkParameterIsNotNull(function, "function");
                throw null;
            }
            if (function3 == null) {
                Intrinsics.checkParameterIsNotNull(function3, "function3");
                throw null;
            }
            return new OptionalExtractorCallback$Companion$create$1(function, function3);
        }

        // Synthetic-style constructor used for the static Companion instance.
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
