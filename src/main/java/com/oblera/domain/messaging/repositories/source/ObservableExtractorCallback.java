/*
 * Adapts conversation request handlers to Observable results for ConversationRequestExtractor. The
 * base class completes every branch with Observable.empty(), and the Companion factories return
 * anonymous subclasses whose branches forward to supplied functions, so a branch left unoverridden
 * still yields an empty stream rather than null.
 */
package com.oblera.domain.messaging.repositories.source;

import com.oblera.domain.messaging.base.Callable;
import com.oblera.domain.messaging.base.Function3;

import androidx.arch.core.util.Function;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public class ObservableExtractorCallback<T> implements ConversationRequestExtractor.Callback<Observable<T>> {

    public static final Companion Companion = new Companion();

    /**
     * Observable.empty() completes at once without emitting, so subscribers see only onComplete.
     */
    @NotNull
    @Override
    public Observable<T> execute(@NotNull String conversationId) {
        return Observable.empty();
    }

    @NotNull
    @Override
    public Observable<T> execute(@NotNull String itemType, @NotNull String itemId, @NotNull String partnerId) {
        return Observable.empty();
    }

    @NotNull
    @Override
    public Observable<T> empty() {
        return Observable.empty();
    }

    /**
     * Holds no state; the factory methods only capture their arguments.
     */
    public static final class Companion {

        public Companion() {

        }

        /**
         * Without a fallback, empty() stays inherited, so a request with neither a conversation id
         * nor a full item triple gets Observable.empty().
         */
        @NotNull
        public final <R> ObservableExtractorCallback<R> create(
                @NotNull final Function<String, Observable<R>> function,
                @NotNull final Function3<String, String, String, Observable<R>> function3) {
            return new ObservableExtractorCallback<R>() {
                @Override
                @NotNull
                public Observable<R> execute(@NotNull String conversationId) {
                    return function.apply(conversationId);
                }

                @NotNull
                @Override
                public Observable<R> execute(@NotNull String itemType, @NotNull String itemId, @NotNull String partnerId) {
                    return function3.apply(itemType, itemId, partnerId);
                }
            };
        }

        /**
         * Forwards the same way as the two-argument form, but a request without identifiers is
         * answered by the callable, and whatever it returns, even null, is passed through
         * unchanged.
         */
        @NotNull
        public final <R> ObservableExtractorCallback<R> create(
                @NotNull final Function<String, Observable<R>> function,
                @NotNull final Function3<String, String, String, Observable<R>> function3,
                @NotNull final Callable<Observable<R>> callable) {
            return new ObservableExtractorCallback<R>() {
                @Override
                @NotNull
                public Observable<R> execute(@NotNull String conversationId) {
                    return function.apply(conversationId);
                }

                @NotNull
                @Override
                public Observable<R> execute(@NotNull String itemType, @NotNull String itemId, @NotNull String partnerId) {
                    return function3.apply(itemType, itemId, partnerId);
                }

                @NotNull
                @Override
                public Observable<R> empty() {
                    return callable.call();
                }
            };
        }

    }

}
