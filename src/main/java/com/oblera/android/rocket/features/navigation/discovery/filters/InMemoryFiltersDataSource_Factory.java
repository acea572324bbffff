/*
 * Stateless Dagger factory held as the shared INSTANCE: create returns that same instance, while
 * get and newInstance build a new InMemoryFiltersDataSource on each call.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import dagger.internal.Factory;

public final class InMemoryFiltersDataSource_Factory implements Factory<InMemoryFiltersDataSource> {

    public static final InMemoryFiltersDataSource_Factory INSTANCE = new InMemoryFiltersDataSource_Factory();

    public static InMemoryFiltersDataSource_Factory create() {
        return INSTANCE;
    }

    public static InMemoryFiltersDataSource newInstance() {
        return new InMemoryFiltersDataSource();
    }

    @Override
    public InMemoryFiltersDataSource get() {
        return newInstance();
    }
}
