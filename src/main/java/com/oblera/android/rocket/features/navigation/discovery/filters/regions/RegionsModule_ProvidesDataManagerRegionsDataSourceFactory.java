package com.oblera.android.rocket.features.navigation.discovery.filters.regions;

import b.a.b_2;
import b.a.d_2;

import com.oblera.android.rocket.features.data.DataManager;

import javax.a.a_2;

/**
 * Nothing is cached here. Each get() takes a new DataManager from dataManagerProvider and asks the
 * module again.
 */
public final class RegionsModule_ProvidesDataManagerRegionsDataSourceFactory
        implements b_2<RegionsDataSource> {
    private final RegionsModule module;

    private final a_2<DataManager> dataManagerProvider;

    public RegionsModule_ProvidesDataManagerRegionsDataSourceFactory(
            RegionsModule module, a_2<DataManager> dataManagerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public RegionsDataSource get() {
        return d_2.a(
                module.providesDataManagerRegionsDataSource(dataManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<RegionsDataSource> create(
            RegionsModule module, a_2<DataManager> dataManagerProvider) {
        return new RegionsModule_ProvidesDataManagerRegionsDataSourceFactory(
                module, dataManagerProvider);
    }

    /** Proxies {@link RegionsModule#providesDataManagerRegionsDataSource(DataManager)}. */
    public static RegionsDataSource proxyProvidesDataManagerRegionsDataSource(
            RegionsModule instance, DataManager dataManager) {
        // Unlike get(), the module's result is returned as is, without passing through d_2.a.
        return instance.providesDataManagerRegionsDataSource(dataManager);
    }
}
