/*
 * Static wrapper over the default greenrobot EventBus that logs every register and unregister call
 * and guards both against repeats.
 */
package com.oblera.android.rocket.eventbus;

import timber.log.Timber;

import org.greenrobot.eventbus.EventBus;

public class RocketEventBus {

    public static void register(Object o) {
        Timber.d("Registering %s", o.getClass().getName());

        // The check avoids the exception EventBus throws when an object registers twice.
        if (!EventBus.getDefault().isRegistered(o)) {
            EventBus.getDefault().register(o);
        }
    }

    public static void unregister(Object o) {
        Timber.d("Unregistering %s", o.getClass().getName());

        if (EventBus.getDefault().isRegistered(o)) {
            EventBus.getDefault().unregister(o);
        }
    }

    public static void post(Object o) {
        EventBus.getDefault().post(o);
    }
}
