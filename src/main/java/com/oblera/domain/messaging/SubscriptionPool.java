package com.oblera.domain.messaging;

import c.a.d.f_2;
import c.a.j.a_2;
import c.a.l_2;
import c.a.s;

import java.util.HashMap;
import java.util.Map;

public class SubscriptionPool<T> {

    private final s scheduler;
    private final Map<String, l_2<T>> observers;

    public SubscriptionPool() {
        this(a_2.b());
    }

    public SubscriptionPool(s scheduler) {
        this.scheduler = scheduler;
        this.observers = new HashMap<>();
    }

    /**
     * A key that is already present returns the stored shared stream and ignores the new one. That
     * key is removed in both the Throwable callback and the third callback, so a later add with
     * the same key stores a fresh stream.
     */
    public l_2<T> add(final String key, l_2<T> observable) {
        if (observers.containsKey(key)) {
            return observers.get(key);
        }

        l_2<T> observableShared = observable.share();
        observers.put(key, observableShared);

        observableShared
                .subscribeOn(scheduler)
                .subscribe(

                        new f_2<T>() {
                            @Override
                            public void accept(T t) throws Exception {
                            }
                        },

                        new f_2<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                observers.remove(key);
                            }
                        },

                        new c.a.d.a_2() {
                            @Override
                            public void run() throws Exception {
                                observers.remove(key);
                            }
                        }
                );

        return observableShared;

    }

    public l_2<T> getObservable(String key) {
        return observers.get(key);
    }

    public void clear() {
        observers.clear();
    }

}
