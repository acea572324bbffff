package com.oblera.android.rocket.features.navigation.discovery.filters.regions;

import b.a.b_2;
import b.a.d_2;

import javax.a.a_2;

/**
 * Nothing is kept here. Each get() takes a RegionsDataSource from its provider and calls the
 * module again.
 */
public final class RegionsModule_ProvidesRegionsAgentFactory implements b_2<RegionsAgent> {
    private final RegionsModule module;

    private final a_2<RegionsDataSource> regionsDataSourceProvider;

    public RegionsModule_ProvidesRegionsAgentFactory(
            RegionsModule module, a_2<RegionsDataSource> regionsDataSourceProvider) {
        this.module = module;
        this.regionsDataSourceProvider = regionsDataSourceProvider;
    }

    @Override
    public RegionsAgent get() {
        return d_2.a(
                module.providesRegionsAgent(regionsDataSourceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<RegionsAgent> create(
            RegionsModule module, a_2<RegionsDataSource> regionsDataSourceProvider) {
        return new RegionsModule_ProvidesRegionsAgentFactory(module, regionsDataSourceProvider);
    }

    /** Proxies {@link RegionsModule#providesRegionsAgent(RegionsDataSource)}. */
    public static RegionsAgent proxyProvidesRegionsAgent(
            RegionsModule instance, Object regionsDataSource) {
        // The parameter is typed Object, so any argument that is not a RegionsDataSource fails
        // here with ClassCastException.
        return instance.providesRegionsAgent((RegionsDataSource) regionsDataSource);
    }
}
