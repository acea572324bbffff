/*
 * Shares one running Observable per string key, so repeated requests for the same key reuse it
 * instead of starting the source again. add wraps the source with share(), stores it, and
 * subscribes to it itself on the scheduler (io by default), which starts the source at once and
 * keeps it running with no other subscriber. When the source errors or completes, its key is
 * dropped, so the next add for that key starts a fresh source.
 */
package com.oblera.domain.messaging;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SubscriptionPool<T> {

    private final Scheduler scheduler;
    private final Map<String, Observable<T>> observers;

    public SubscriptionPool() {
        this(Schedulers.io());
    }

    public SubscriptionPool(Scheduler scheduler) {
        this.scheduler = scheduler;
        this.observers = new ConcurrentHashMap<>();
    }

    public synchronized Observable<T> add(final String key, Observable<T> observable) {
        // For a key already present, the passed observable is ignored and the stored one is
        // returned.
        if (observers.containsKey(key)) {
            return observers.get(key);
        }

        Observable<T> observableShared = observable.share();
        observers.put(key, observableShared);

        observableShared
                .subscribeOn(scheduler)
                .subscribe(

                        new Consumer<T>() {
                            @Override
                            public void accept(T t) throws Exception {
                            }
                        },

                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                observers.remove(key);
                            }
                        },

                        new io.reactivex.functions.Action() {
                            @Override
                            public void run() throws Exception {
                                observers.remove(key);
                            }
                        }
                );

        return observableShared;

    }

    public Observable<T> getObservable(String key) {
        return observers.get(key);
    }

    public void clear() {
        observers.clear();
    }

}
