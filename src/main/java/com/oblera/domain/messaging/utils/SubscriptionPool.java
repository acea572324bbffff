/*
 * Keeps observables under string keys so callers can look up and reuse a stream by key. add wraps
 * each observable with error, completion and dispose hooks that drop its entry again, and stores
 * that wrapper, which callers must subscribe to for the cleanup to happen. The backing map
 * defaults to a ConcurrentHashMap; both the Companion and the no-argument constructor go through
 * the default-arguments constructor.
 */
package com.oblera.domain.messaging.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionPool<T> {
    public static final Companion Companion = new Companion(null);
    public final Map<String, Observable<T>> observers;

    public final boolean contains(String url) {
        if (url == null) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            throw null;
        }
        return this.observers.containsKey(url);
    }

    public final Observable<T> getObservable(String url) {
        if (url == null) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            throw null;
        }
        return this.observers.get(url);
    }

    public final void clear() {
        this.observers.clear();
    }

    /**
     * Returns the wrapped observable, not the argument; a second add under the same key replaces
     * the first entry.
     */
    public final Observable<T> add(final String key, Observable<T> observable) {
        if (key == null) {
            Intrinsics.checkParameterIsNotNull(key, "key");
            throw null;
        }
        if (observable == null) {
            Intrinsics.checkParameterIsNotNull(observable, "observable");
            throw null;
        }
        // The earlier entry is dropped first; its hooks compare by identity, so its later
        // termination cannot remove the new entry.
        if (Boolean.valueOf(contains(key)).booleanValue()) {
            this.observers.remove(key);
        }
        // The entry removes itself once the observable terminates or is disposed
        final AtomicReference<Observable<T>> self = new AtomicReference<>();
        // Each hook runs per subscription, so the entry is removed when any subscriber's stream
        // errors, completes or is disposed.
        Observable<T> observableLocal = observable.doOnError(new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable throwable) {
                        SubscriptionPool.this.removeIfCurrent(key, self.get());
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public final void run() {
                        SubscriptionPool.this.removeIfCurrent(key, self.get());
                    }
                })
                .doOnDispose(new Action() {
                    @Override
                    public final void run() {
                        SubscriptionPool.this.removeIfCurrent(key, self.get());
                    }
                });
        Map<String, Observable<T>> map = this.observers;
        Intrinsics.checkExpressionValueIsNotNull(observableLocal, "observableLocal");
        // self is filled only here, once the wrapper exists, because the hooks are created before
        // it and read the reference only when they fire.
        self.set(observableLocal);
        map.put(key, observableLocal);
        return observableLocal;
    }

    // Map.remove(key, value) needs API 24, above minSdk 21: the entry is compared by identity here
    private void removeIfCurrent(String key, Observable<T> observable) {
        if (this.observers.get(key) == observable) {
            this.observers.remove(key);
        }
    }

    public SubscriptionPool(Map<String, Observable<T>> observers) {
        if (observers == null) {
            Intrinsics.checkParameterIsNotNull(observers, "observers");
            throw null;
        }
        this.observers = observers;
    }

    /* Default-arguments constructor: bit 0 of the mask replaces the map with a new ConcurrentHashMap */
    public SubscriptionPool(Map map, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // A mask with bit 0 clear keeps the given map, so mask 0 uses map exactly as passed.
        this((mask & 1) != 0 ? new ConcurrentHashMap() : map);
    }

    public SubscriptionPool() {
        // Mask 1 ignores the null map and supplies a fresh ConcurrentHashMap.
        this(null, 1, null);
    }

    public static final class Companion {
        public Companion() {
        }

        public final <T> SubscriptionPool<T> create() {
            // Works like the no-argument constructor: each call gets its own new map.
            return new SubscriptionPool<>(null, 1, null);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
