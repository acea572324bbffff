/*
 * Routes a conversation request to one of three handlers: by conversation id, by the item type,
 * item id and partner id triple, or to a fallback when neither is present. Callers build a
 * Callback, often through its Companion factories from Kotlin functions, and pass it with the
 * request to execute, which returns whatever the chosen handler returns.
 */
package com.oblera.domain.messaging.repositories.source;

import com.oblera.domain.messaging.base.Callable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConversationRequestExtractor {

    public interface Callback<T> {

        /**
         * Interface fields are implicitly static and final, so this is one shared factory
         * reachable as Callback.Companion.
         */
        Companion Companion = new Companion();

        T execute(@NotNull String conversationId);

        T execute(@NotNull String itemType, @NotNull String itemId, @NotNull String partnerId);

        T empty();

        final class Companion {

            private Companion() {

            }

            @NotNull
            public final <R> Callback<R> create(
                    @NotNull final Function1<? super String, ? extends R> function,
                    @NotNull final Function3<? super String, ? super String, ? super String, ? extends R> function3) {
                // Requests without any identifiers resolve to null
                return create(function, function3, new Callable<R>() {
                    @Override
                    public final R call() {
                        return null;
                    }
                });
            }

            /**
             * Each method of the anonymous Callback passes its arguments unchanged to the captured
             * function, so any exception from a function reaches the caller of execute.
             */
            @NotNull
            public final <R> Callback<R> create(
                    @NotNull final Function1<? super String, ? extends R> function,
                    @NotNull final Function3<? super String, ? super String, ? super String, ? extends R> function3,
                    @NotNull final Callable<R> callable) {
                return new Callback<R>() {
                    @Override
                    public R execute(@NotNull String conversationId) {
                        return function.invoke(conversationId);
                    }

                    @Override
                    public R execute(@NotNull String itemType, @NotNull String itemId, @NotNull String partnerId) {
                        return function3.invoke(itemType, itemId, partnerId);
                    }

                    @Override
                    public R empty() {
                        return callable.call();
                    }
                };
            }

        }

    }

    @Nullable
    public final <R> R execute(@NotNull ConversationRequest request, @NotNull Callback<R> callback) {
        // The conversation id is checked first, so a request holding both an id and a full triple
        // takes this branch and the triple is ignored.
        if (request.getHasConversationId()) {
            String conversationId = request.getConversationId();
            // The flag and the getter are separate; if a request reports an id but the getter
            // returns null, a NullPointerException is thrown before the callback runs.
            if (conversationId == null) throw new NullPointerException();
            return callback.execute(conversationId);
        } else if (request.getHasItemTypeItemIdAndPartnerId()) {
            String itemType = request.getItemType();
            if (itemType == null) throw new NullPointerException();
            String itemId = request.getItemId();
            if (itemId == null) throw new NullPointerException();
            String partnerId = request.getPartnerId();
            if (partnerId == null) throw new NullPointerException();
            return callback.execute(itemType, itemId, partnerId);
        } else {
            // The result may be null here, for instance with the two-argument create, which is why
            // execute is marked Nullable.
            return callback.empty();
        }
    }

}
