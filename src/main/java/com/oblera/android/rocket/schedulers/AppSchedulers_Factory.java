/*
 * Dagger factory for AppSchedulers, which has no dependencies. It exposes one shared factory
 * instance, and its get() builds a new AppSchedulers through the default constructor on every
 * call, with no caching.
 */
package com.oblera.android.rocket.schedulers;

import dagger.internal.Factory;

public final class AppSchedulers_Factory implements Factory<AppSchedulers> {

    public static final AppSchedulers_Factory INSTANCE = new AppSchedulers_Factory();
    public static AppSchedulers_Factory create() {
        return INSTANCE;
    }

    public static AppSchedulers newInstance() {
        return new AppSchedulers();
    }

    @Override
    public AppSchedulers get() {
        return newInstance();
    }
}
