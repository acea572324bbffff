/*
 * Static helpers for the messaging code. They cover subscribing Rx pipelines and wrapping single
 * values into Observable, Single, Flowable and Optional, plus null and emptiness checks that treat
 * null as empty. They also search integration contexts and providers, copy a stream into a file
 * and pull a user id out of a jid. Most of them return a library call's result after a Kotlin
 * non-null check on it.
 */
package com.oblera.domain.messaging.utils;

import kotlin.io.CloseableKt;

import com.oblera.domain.messaging.action.ObservableExecutor;
import com.oblera.domain.messaging.action.SchedulersTransformer;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.model.IntegrationAction;
import com.oblera.domain.messaging.model.IntegrationContext;
import com.oblera.domain.messaging.model.IntegrationProvider;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class MessagingExtensionsKt {

    /**
     * The observable is first passed through transformer.execute and then subscribed with the
     * success, error and complete callbacks from parameters. The returned Disposable is the
     * caller's handle for cancelling that subscription.
     */
    public static final <T> Disposable execute(SchedulersTransformer transformer,
                                               ObservableExecutor.Parameters<T> parameters) {
        if (transformer == null) {
            Intrinsics.checkParameterIsNotNull(transformer, "$this$execute");
        }

        if (parameters == null) {
            Intrinsics.checkParameterIsNotNull(parameters, "parameters");
        }

        Disposable disposable = transformer.execute(parameters.getObservable()).subscribe(parameters.getOnSuccess(), parameters.getOnError(),
                parameters.getOnComplete());
        Intrinsics.checkExpressionValueIsNotNull(disposable, "this.execute(parameters.\u2026r, parameters.onComplete)");
        return disposable;
    }

    public static final <T> boolean isNull(T value) {
        return value == null;
    }

    public static final <T> boolean isNotNull(T value) {
        return !isNull(value);
    }

    /**
     * Null counts as empty in all of these checks, so isNotEmpty(null) is false and isEmpty(null)
     * is true for text, maps and collections alike.
     */
    public static final boolean isNotEmpty(CharSequence sequence) {
        return !(sequence == null || sequence.length() == 0);
    }

    public static final boolean isEmpty(CharSequence sequence) {
        return sequence == null || sequence.length() == 0;
    }

    public static final boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static final boolean isNotEmpty(Map<?, ?> map) {
        return !isEmpty(map);
    }

    public static final <T> boolean isNotEmpty(Collection<? extends T> collection) {
        return !(collection == null || collection.isEmpty());
    }

    /**
     * Returns true as soon as any action in any context has an integrationName equal to the given
     * name, using null-safe equality. An empty context list, or contexts whose action lists are
     * all empty, give false.
     */
    public static final boolean containsIntegrationName(List<IntegrationContext> contexts, String integrationName) {
        if (contexts == null) {
            Intrinsics.checkParameterIsNotNull(contexts, "$this$containsIntegrationName");
        }

        if (integrationName == null) {
            Intrinsics.checkParameterIsNotNull(integrationName, "integrationName");
        }

        boolean result;
        if (!contexts.isEmpty()) {
            Iterator<IntegrationContext> contextIterator = contexts.iterator();

            while (contextIterator.hasNext()) {
                IntegrationContext context = contextIterator.next();
                List<IntegrationAction> actions = context.getIntegrationActionList();
                boolean found;
                // An empty action list is marked not found without creating an iterator.
                if (actions instanceof Collection && actions.isEmpty()) {
                    found = false;
                } else {
                    Iterator<IntegrationAction> actionIterator = actions.iterator();

                    // The labelled loop scans the actions: a matching name sets found to true and
                    // leaves the loop, and running out of actions sets it to false.
                    search:
                    while (true) {
                        if (actionIterator.hasNext()) {
                            IntegrationAction action = actionIterator.next();
                            if (!Intrinsics.areEqual(action.integrationName(), integrationName)) {
                                continue;
                            }

                            found = true;
                            break search;
                        }

                        found = false;
                        break;
                    }
                }

                // A match in this context ends the whole search; otherwise the outer loop moves on
                // to the next context.
                if (found) {
                    result = true;
                    return result;
                }
            }
        }

        result = false;
        return result;
    }

    /**
     * Copies the stream into the file in 1 KB chunks, replacing any earlier content, then closes
     * both the output and the input stream. A null stream does nothing, and no file is opened or
     * created.
     */
    public static final void copyInputStreamToFile(InputStream stream, File file) {
        if (file == null) {
            Intrinsics.checkParameterIsNotNull(file, "file");
        }

        try {
            if (stream != null) {
                Throwable inputError = null;
                try {
                    FileOutputStream output = new FileOutputStream(file);
                    Throwable outputError = null;
                    try {
                        byte[] buffer = new byte[1024];

                        // read returns -1 at end of stream, and only the bytes actually read are
                        // written. For example, a 2500-byte stream is written as 1024, 1024 and
                        // 452 bytes.
                        for (int read = stream.read(buffer); read != -1; read = stream.read(buffer)) {
                            output.write(buffer, 0, read);
                        }

                        output.flush();
                    } catch (Throwable e) {
                        // Kept so the finally block can pass the original error to CloseableKt.closeFinally together
                        // with the stream.
                        outputError = e;
                        throw e;
                    } finally {
                        CloseableKt.closeFinally((Closeable) output, outputError);
                    }
                } catch (Throwable e) {
                    inputError = e;
                    throw e;
                } finally {
                    // The input stream is closed here as well, so the caller's stream cannot be
                    // read again after this call.
                    CloseableKt.closeFinally((Closeable) stream, inputError);
                }
            }
        } catch (Throwable e) {
            // Any failure, including a checked IOException, is rethrown unchanged without being
            // wrapped, even though this method declares no checked exceptions.
            throw sneakyThrow(e);
        }

    }

    /**
     * transform runs only when both arguments are non-null; otherwise the result is null. A null
     * result can therefore also mean that transform itself returned null.
     */
    public static final <A, B, R> R letNotNull(A a, B b, Function2<? super A, ? super B, ? extends R> transform) {
        if (transform == null) {
            Intrinsics.checkParameterIsNotNull(transform, "transform");
        }

        return a != null && b != null ? (R) transform.invoke(a, b) : (R) null;
    }

    /**
     * Same rule with three values: any null argument skips transform and yields null.
     */
    public static final <A, B, C, R> R letNotNull(A a, B b, C c,
            Function3<? super A, ? super B, ? super C, ? extends R> transform) {
        if (transform == null) {
            Intrinsics.checkParameterIsNotNull(transform, "transform");
        }

        return a != null && b != null && c != null ? (R) transform.invoke(a, b, c) : (R) null;
    }

    /**
     * Adapts a Kotlin two-argument function to RxJava's BiFunction. The result first emits once
     * both sources have emitted, then again on every later emission from either, always with the
     * latest pair.
     */
    public static final <T1, T2, R> Observable<R> combineLatest(ObservableSource<T1> source1, ObservableSource<T2> source2,
            final Function2<? super T1, ? super T2, ? extends R> function) {
        if (source1 == null) {
            Intrinsics.checkParameterIsNotNull(source1, "source1");
        }

        if (source2 == null) {
            Intrinsics.checkParameterIsNotNull(source2, "source2");
        }

        if (function == null) {
            Intrinsics.checkParameterIsNotNull(function, "function");
        }

        Observable observable = Observable.combineLatest(source1, source2, new BiFunction<T1, T2, R>() {
            @Override
            public final R apply(T1 t1, T2 t2) {
                return function.invoke(t1, t2);
            }
        });

        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.combineLatest\u2026unction.invoke(t1, t2) })");
        return observable;
    }

    public static final <T> Observable<T> observableEmpty() {
        Observable<T> observable = Observable.empty();
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.empty()");
        return observable;
    }

    /**
     * RxJava 2's just throws on a null item; the Optional helpers below are the route for values
     * that may be null.
     */
    public static final <T> Observable<T> observableJust(T item) {
        Observable observable = Observable.just(item);
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.just(item)");
        return observable;
    }

    public static final <T> Single<T> singleJust(T item) {
        Single single = Single.just(item);
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.just(item)");
        return single;
    }

    public static final <T> Flowable<T> flowableJust(T item) {
        Flowable flowable = Flowable.just(item);
        Intrinsics.checkExpressionValueIsNotNull(flowable, "Flowable.just(item)");
        return flowable;
    }

    /**
     * Same as observableJust, under a shorter name.
     */
    public static final <T> Observable<T> observable(T item) {
        Observable observable = Observable.just(item);
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.just(this)");
        return observable;
    }

    /**
     * singleOptional and flowableOptional build on this, so just receives the Optional wrapper
     * rather than the possibly null item.
     */
    public static final <T> Optional<T> optional(T item) {
        Optional optional = Optional.ofNullable(item);
        Intrinsics.checkExpressionValueIsNotNull(optional, "Optional.ofNullable(this)");
        return optional;
    }

    public static final <T> Single<Optional<T>> singleOptional(T item) {
        Single single = Single.just(optional(item));
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.just((item).optional())");
        return single;
    }

    public static final <T> Flowable<Optional<T>> flowableOptional(T item) {
        Flowable flowable = Flowable.just(optional(item));
        Intrinsics.checkExpressionValueIsNotNull(flowable, "Flowable.just((item).optional())");
        return flowable;
    }

    public static final <T> Optional<T> emptyOptional() {
        Optional<T> optional = Optional.empty();
        Intrinsics.checkExpressionValueIsNotNull(optional, "Optional.empty<T>()");
        return optional;
    }

    /**
     * Returns the first provider whose name equals name, or null when none does or the list is
     * empty. The comparison is null-safe, so a null name matches a provider whose getName returns
     * null.
     */
    public static final IntegrationProvider filterByName(List<? extends IntegrationProvider> providers, String name) {
        if (providers == null) {
            Intrinsics.checkParameterIsNotNull(providers, "$this$filterByName");
        }

        Iterator<? extends IntegrationProvider> iterator = providers.iterator();

        IntegrationProvider provider;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            provider = iterator.next();
        } while (!Intrinsics.areEqual(provider.getName(), name));

        return provider;
    }

    public static final <T> Single<Optional<T>> emptySingleOptional() {
        Single single = Optional.emptySingle();
        Intrinsics.checkExpressionValueIsNotNull(single, "Optional.emptySingle<T>()");
        return single;
    }

    public static final <T> Observable<Optional<T>> emptyObservableOptional() {
        Observable observable = Optional.emptyObservable();
        Intrinsics.checkExpressionValueIsNotNull(observable, "Optional.emptyObservable<T>()");
        return observable;
    }

    public static final <T> Flowable<Optional<T>> emptyFlowableOptional() {
        Flowable flowable = Optional.emptyFlowable();
        Intrinsics.checkExpressionValueIsNotNull(flowable, "Optional.emptyFlowable<T>()");
        return flowable;
    }

    /**
     * The greedy group keeps everything before the last underscore that is followed only by
     * letters, digits or hyphens and then @. That suffix and the domain are dropped, so
     * u1_dev-9@chat gives u1. Text that does not match comes back unchanged, and a null jid
     * becomes the text null through the string concatenation.
     */
    public static final String extractUserIdFromJid(String jid) {
        String rawUserId = "(.*)_[0-9a-zA-Z-]*@.*";

        return new Regex(rawUserId).replace("" + jid, "$1");
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast do nothing at run time, so the original Throwable is thrown as
        // it is. The RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
