/*
 * Supplies RegionsDataSource instances by taking a DataManager from its provider and passing it to
 * the RegionsModule method that builds the data source. get() repeats this on every call and
 * throws if the module returns null. create() only stores the module and provider, so nothing is
 * resolved until get() is called.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.regions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.oblera.android.rocket.features.data.DataManager;

import javax.inject.Provider;

public final class RegionsModule_ProvidesDataManagerRegionsDataSourceFactory
        implements Factory<RegionsDataSource> {
    private final RegionsModule module;

    private final Provider<DataManager> dataManagerProvider;

    public RegionsModule_ProvidesDataManagerRegionsDataSourceFactory(
            RegionsModule module, Provider<DataManager> dataManagerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public RegionsDataSource get() {
        // The DataManager is fetched from its provider on each call, so whether it is shared
        // depends on how that provider is scoped. A null return from the module becomes a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.providesDataManagerRegionsDataSource(dataManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RegionsDataSource> create(
            RegionsModule module, Provider<DataManager> dataManagerProvider) {
        return new RegionsModule_ProvidesDataManagerRegionsDataSourceFactory(
                module, dataManagerProvider);
    }

    /** Proxies {@link RegionsModule#providesDataManagerRegionsDataSource(DataManager)}. */
    public static RegionsDataSource proxyProvidesDataManagerRegionsDataSource(
            RegionsModule instance, DataManager dataManager) {
        // Unlike get(), the module's result is returned as is, without passing through Preconditions.checkNotNull.
        return instance.providesDataManagerRegionsDataSource(dataManager);
    }
}
