/*
 * Base callback for an extractor whose results are Single<Optional<T>>. On its own it answers
 * every non-null request with Optional.emptySingle(), the same value empty() gives. Its Companion
 * has two factories. One wraps plain results from the base Function and Function3 types and takes
 * its empty case from a callable. The other forwards Kotlin Function1 and Function3 objects that
 * already return singles and keeps this class's empty(). All three callback methods have defaults,
 * so subclasses override only what they change.
 */
package com.oblera.domain.messaging.repositories.source;

import com.oblera.domain.messaging.base.Callable;
import com.oblera.domain.messaging.base.Function3;
import com.oblera.domain.messaging.base.Optional;

import androidx.arch.core.util.Function;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class SingleOptionalExtractorCallback<T> implements ConversationRequestExtractor.Callback<Single<Optional<T>>> {

    /**
     * Created once when the class loads; callers reach the factories as
     * SingleOptionalExtractorCallback.Companion.create(...).
     */
    public static final Companion Companion = new Companion(null);

    @Override
    public Single<Optional<T>> empty() {
        Single<Optional<T>> emptySingle = Optional.emptySingle();
        Intrinsics.checkExpressionValueIsNotNull(emptySingle, "Optional.emptySingle()");
        return emptySingle;
    }

    @Override
    public Single<Optional<T>> execute(String conversationId) {
        if (conversationId == null) {
            Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
            throw null;
        }
        Single<Optional<T>> emptySingle = Optional.emptySingle();
        Intrinsics.checkExpressionValueIsNotNull(emptySingle, "Optional.emptySingle()");
        return emptySingle;
    }

    @Override
    public Single<Optional<T>> execute(String itemType, String itemId, String partnerId) {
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
        Single<Optional<T>> emptySingle = Optional.emptySingle();
        Intrinsics.checkExpressionValueIsNotNull(emptySingle, "Optional.emptySingle()");
        return emptySingle;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * mapper and function3 return plain R values that the returned instance wraps, and
         * callable supplies its empty case. A null mapper is reported under the name "function".
         */
        public final <R> SingleOptionalExtractorCallback<R> create(final Function<String, R> mapper, final Function3<String, String, String, R> function3, final Callable<Single<Optional<R>>> callable) {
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
            return new SingleOptionalExtractorCallback$Companion$create$1(mapper, function3, callable);
        }

        // Synthetic-style constructor used for the static Companion instance.
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Unlike the other create, this one takes Kotlin function types, and the function3
         * parameter is written with its full name because the imported Function3 is the
         * base-package type. The wildcard bounds accept functions whose result is a subtype of
         * Single<Optional<R>>.
         */
        public final <R> SingleOptionalExtractorCallback<R> create(Function1<? super String, ? extends Single<Optional<R>>> function, kotlin.jvm.functions.Function3<? super String, ? super String, ? super String, ? extends Single<Optional<R>>> function3) {
            if (function == null) {
                Intrinsics.checkParameterIsNotNull(function, "function");
                throw null;
            }
            if (function3 == null) {
                Intrinsics.checkParameterIsNotNull(function3, "function3");
                throw null;
            }
            return new SingleOptionalExtractorCallback$Companion$create$2(function, function3);
        }
    }
}
