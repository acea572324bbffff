/*
 * Supplies DateMapper objects to Dagger through one shared, stateless factory instance. Both get
 * and newInstance construct a fresh DateMapper, so nothing is cached.
 */
package com.oblera.android.rocket.features.navigation.profile.edit;

import dagger.internal.Factory;

public final class DateMapper_Factory implements Factory<DateMapper> {
    public static final DateMapper_Factory INSTANCE = new DateMapper_Factory();

    public static DateMapper_Factory create() {
        return INSTANCE;
    }

    public static DateMapper newInstance() {
        return new DateMapper();
    }

    @Override
    public DateMapper get() {
        return new DateMapper();
    }
}
