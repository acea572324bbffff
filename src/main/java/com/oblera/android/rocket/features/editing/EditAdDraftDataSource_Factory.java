/*
 * Creates EditAdDraftDataSource, which takes no dependencies, so one shared factory INSTANCE
 * serves every request; each get() still builds a new data source.
 */
package com.oblera.android.rocket.features.editing;

import dagger.internal.Factory;

public final class EditAdDraftDataSource_Factory implements Factory<EditAdDraftDataSource> {
    public static final EditAdDraftDataSource_Factory INSTANCE = new EditAdDraftDataSource_Factory();

    @Override
    public EditAdDraftDataSource get() {
        return newInstance();
    }

    public static EditAdDraftDataSource_Factory create() {
        return INSTANCE;
    }

    public static EditAdDraftDataSource newInstance() {
        return new EditAdDraftDataSource();
    }
}
