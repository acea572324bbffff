/*
 * Builds region data sources backed by a data manager; get() asks the provider for a data manager
 * on every call and wraps it in a new data source.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.regions;

import dagger.internal.Factory;

import com.oblera.android.rocket.features.data.DataManager;

import javax.inject.Provider;

public final class DataManagerRegionsDataSource_Factory
        implements Factory<DataManagerRegionsDataSource> {
    private final Provider<DataManager> dataManagerProvider;

    public DataManagerRegionsDataSource_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public DataManagerRegionsDataSource get() {
        return new DataManagerRegionsDataSource(dataManagerProvider.get());
    }

    /**
     * Static alternative to the public constructor with the same result.
     */
    public static Factory<DataManagerRegionsDataSource> create(Provider<DataManager> dataManagerProvider) {
        return new DataManagerRegionsDataSource_Factory(dataManagerProvider);
    }

    /**
     * Builds directly from a given data manager, without any provider.
     */
    public static DataManagerRegionsDataSource newDataManagerRegionsDataSource(DataManager dataManager) {
        return new DataManagerRegionsDataSource(dataManager);
    }
}
