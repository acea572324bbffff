/*
 * Adapts conversation request handlers to results of type Flowable of Optional, for use with
 * ConversationRequestExtractor. The base class answers every branch with Optional.emptyFlowable(),
 * and the Companion factories return anonymous subclasses that override some branches with
 * supplied functions, leaving the rest at that empty default.
 */
package com.oblera.domain.messaging.repositories.source;

import com.oblera.domain.messaging.base.Callable;
import com.oblera.domain.messaging.base.Function3;
import com.oblera.domain.messaging.base.Optional;

import androidx.arch.core.util.Function;

import io.reactivex.Flowable;

import org.jetbrains.annotations.NotNull;

public class FlowableOptionalExtractorCallback<T> implements ConversationRequestExtractor.Callback<Flowable<Optional<T>>> {

    /**
     * Public static instance, so callers write
     * FlowableOptionalExtractorCallback.Companion.create(...); the Companion constructor is public
     * too, so further instances can be made.
     */
    public static final Companion Companion = new Companion();

    /**
     * Default for every branch, so a subclass that skips an override still yields an empty
     * Optional stream instead of null.
     */
    @NotNull
    @Override
    public Flowable<Optional<T>> execute(@NotNull String conversationId) {
        return Optional.emptyFlowable();
    }

    @NotNull
    @Override
    public Flowable<Optional<T>> execute(@NotNull String itemType, @NotNull String itemId, @NotNull String partnerId) {
        return Optional.emptyFlowable();
    }

    @NotNull
    @Override
    public Flowable<Optional<T>> empty() {
        return Optional.emptyFlowable();
    }

    public static final class Companion {

        public Companion() {}

        /**
         * For functions that yield a plain value: each result, possibly null, goes to
         * Optional.ofNullableFlowable, while the fallback stream comes from the callable as is.
         */
        @NotNull
        public final <R> FlowableOptionalExtractorCallback<R> create(
                @NotNull final Function<String, R> function,
                @NotNull final Function3<String, String, String, R> function3,
                @NotNull final Callable<Flowable<Optional<R>>> callable) {
            return new FlowableOptionalExtractorCallback<R>() {
                @Override
                @NotNull
                public Flowable<Optional<R>> execute(@NotNull String conversationId) {
                    return Optional.ofNullableFlowable(function.apply(conversationId));
                }

                @NotNull
                @Override
                public Flowable<Optional<R>> execute(@NotNull String itemType, @NotNull String itemId, @NotNull String partnerId) {
                    return Optional.ofNullableFlowable(function3.apply(itemType, itemId, partnerId));
                }

                @NotNull
                @Override
                public Flowable<Optional<R>> empty() {
                    return callable.call();
                }
            };
        }

        /**
         * For functions that already build the stream. empty() is not overridden, so a request
         * without identifiers gets the inherited Optional.emptyFlowable().
         */
        @NotNull
        public final <R> FlowableOptionalExtractorCallback<R> create(
                @NotNull final Function<String, Flowable<Optional<R>>> function,
                @NotNull final Function3<String, String, String, Flowable<Optional<R>>> function3) {
            return new FlowableOptionalExtractorCallback<R>() {
                @Override
                @NotNull
                public Flowable<Optional<R>> execute(@NotNull String conversationId) {
                    return function.apply(conversationId);
                }

                @NotNull
                @Override
                public Flowable<Optional<R>> execute(@NotNull String itemType, @NotNull String itemId, @NotNull String partnerId) {
                    return function3.apply(itemType, itemId, partnerId);
                }

            };
        }

    }

}
