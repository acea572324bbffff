/*
 * Builds RegionsAgent instances by taking a RegionsDataSource from its provider and handing it to
 * the RegionsModule method for agents. Each get() asks the provider again and rejects a null
 * agent. create() only stores the module and provider for later calls.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.regions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegionsModule_ProvidesRegionsAgentFactory implements Factory<RegionsAgent> {
    private final RegionsModule module;

    private final Provider<RegionsDataSource> regionsDataSourceProvider;

    public RegionsModule_ProvidesRegionsAgentFactory(
            RegionsModule module, Provider<RegionsDataSource> regionsDataSourceProvider) {
        this.module = module;
        this.regionsDataSourceProvider = regionsDataSourceProvider;
    }

    @Override
    public RegionsAgent get() {
        return Preconditions.checkNotNull(
                module.providesRegionsAgent(regionsDataSourceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RegionsAgent> create(
            RegionsModule module, Provider<RegionsDataSource> regionsDataSourceProvider) {
        return new RegionsModule_ProvidesRegionsAgentFactory(module, regionsDataSourceProvider);
    }

    /** Proxies {@link RegionsModule#providesRegionsAgent(RegionsDataSource)}. */
    public static RegionsAgent proxyProvidesRegionsAgent(
            RegionsModule instance, Object regionsDataSource) {
        // The argument is typed Object and cast back here, so any value that is not a
        // RegionsDataSource fails with ClassCastException before the module is reached.
        return instance.providesRegionsAgent((RegionsDataSource) regionsDataSource);
    }
}
