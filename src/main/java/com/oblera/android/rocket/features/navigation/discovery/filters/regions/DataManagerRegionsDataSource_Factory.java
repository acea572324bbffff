package com.oblera.android.rocket.features.navigation.discovery.filters.regions;

import b.a.b_2;

import com.oblera.android.rocket.features.data.DataManager;

import javax.a.a_2;

public final class DataManagerRegionsDataSource_Factory
        implements b_2<DataManagerRegionsDataSource> {
    private final a_2<DataManager> dataManagerProvider;

    public DataManagerRegionsDataSource_Factory(a_2<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * Creates a new source on every call and reads the DataManager from the provider each time.
     */
    @Override
    public DataManagerRegionsDataSource get() {
        return new DataManagerRegionsDataSource(dataManagerProvider.get());
    }

    public static b_2<DataManagerRegionsDataSource> create(a_2<DataManager> dataManagerProvider) {
        return new DataManagerRegionsDataSource_Factory(dataManagerProvider);
    }

    /**
     * Skips the provider; the caller supplies the DataManager directly.
     */
    public static DataManagerRegionsDataSource newDataManagerRegionsDataSource(DataManager dataManager) {
        return new DataManagerRegionsDataSource(dataManager);
    }
}
