/*
 * Base callback for an extractor whose results are Observable<Optional<T>>. On its own it answers
 * every non-null request with Optional.emptyObservable(), the same value empty() gives. Its
 * Companion has two factories that return subclasses. One wraps plain results from a mapper and a
 * three-argument function and takes its empty case from a callable. The other forwards functions
 * that already return observables and keeps this class's empty(). Because all three callback
 * methods have defaults here, a subclass only overrides what it needs.
 */
package com.oblera.domain.messaging.repositories.source;

import com.oblera.domain.messaging.base.Callable;
import com.oblera.domain.messaging.base.Function3;
import com.oblera.domain.messaging.base.Optional;

import androidx.arch.core.util.Function;

import io.reactivex.Observable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class ObservableOptionalExtractorCallback<T> implements ConversationRequestExtractor.Callback<Observable<Optional<T>>> {

    /**
     * Created once when the class loads; callers reach the factories as
     * ObservableOptionalExtractorCallback.Companion.create(...).
     */
    public static final Companion Companion = new Companion(null);

    @Override
    public Observable<Optional<T>> empty() {
        Observable<Optional<T>> emptyObservable = Optional.emptyObservable();
        Intrinsics.checkExpressionValueIsNotNull(emptyObservable, "Optional.emptyObservable()");
        return emptyObservable;
    }

    @Override
    public Observable<Optional<T>> execute(String conversationId) {
        if (conversationId == null) {
            Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
            throw null;
        }
        Observable<Optional<T>> emptyObservable = Optional.emptyObservable();
        Intrinsics.checkExpressionValueIsNotNull(emptyObservable, "Optional.emptyObservable()");
        return emptyObservable;
    }

    @Override
    public Observable<Optional<T>> execute(String itemType, String itemId, String partnerId) {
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
        Observable<Optional<T>> emptyObservable = Optional.emptyObservable();
        Intrinsics.checkExpressionValueIsNotNull(emptyObservable, "Optional.emptyObservable()");
        return emptyObservable;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Here mapper and function3 return plain R values that the returned instance wraps itself,
         * and callable supplies its empty case. A null mapper is reported under the name
         * "function", not "mapper".
         */
        public final <R> ObservableOptionalExtractorCallback<R> create(final Function<String, R> mapper, final Function3<String, String, String, R> function3, final Callable<Observable<Optional<R>>> callable) {
            if (mapper == null) {
                Intrinsics.checkParameterIsNotNull(mapper, "function");
                throw null;
            }
            if (function3 == null) {
                Intrinsics.checkParameterIsNotNull(function3, "function3");
                throw null;
            }
            if (callable == null) {
                Intrinsics.checkParameterIsNotNull(callable, "callable");
                throw null;
            }
            return new ObservableOptionalExtractorCallback$Companion$create$1(mapper, function3, callable);
        }

        // Synthetic-style constructor used for the static Companion instance.
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Here the functions must already return Observable<Optional<R>>, and the returned
         * instance keeps the inherited empty(). Which create is chosen follows from the number of
         * arguments.
         */
        public final <R> ObservableOptionalExtractorCallback<R> create(Function<String, Observable<Optional<R>>> mapper, Function3<String, String, String, Observable<Optional<R>>> function3) {
            if (mapper == null) {
                Intrinsics.checkParameterIsNotNull(mapper, "function");
                throw null;
            }
            if (function3 == null) {
                Intrinsics.checkParameterIsNotNull(function3, "function3");
                throw null;
            }
            return new ObservableOptionalExtractorCallback$Companion$create$2(mapper, function3);
        }
    }
}
