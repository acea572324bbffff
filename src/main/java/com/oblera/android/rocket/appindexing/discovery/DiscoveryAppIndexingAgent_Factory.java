/*
 * Dagger factory for the discovery indexing agent. On every call, get asks each provider for a
 * helper and a rules object and builds a new agent with them, while newInstance builds one from
 * values passed in directly. create is a static shortcut for the constructor.
 */
package com.oblera.android.rocket.appindexing.discovery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryAppIndexingAgent_Factory implements Factory<DiscoveryAppIndexingAgent> {
    public final Provider<DiscoveryAppIndexingHelper> discoveryAppIndexingHelperProvider;
    public final Provider<DiscoveryAppIndexingRules> discoveryAppIndexingRulesProvider;

    public DiscoveryAppIndexingAgent_Factory(Provider<DiscoveryAppIndexingHelper> provider, Provider<DiscoveryAppIndexingRules> provider2) {
        this.discoveryAppIndexingHelperProvider = provider;
        this.discoveryAppIndexingRulesProvider = provider2;
    }

    /**
     * No instance is cached here, so two calls give two agents, each with its own composite.
     */
    public DiscoveryAppIndexingAgent get() {
        return new DiscoveryAppIndexingAgent(this.discoveryAppIndexingHelperProvider.get(), this.discoveryAppIndexingRulesProvider.get());
    }

    public static DiscoveryAppIndexingAgent_Factory create(Provider<DiscoveryAppIndexingHelper> provider, Provider<DiscoveryAppIndexingRules> provider2) {
        return new DiscoveryAppIndexingAgent_Factory(provider, provider2);
    }

    public static DiscoveryAppIndexingAgent newInstance(DiscoveryAppIndexingHelper discoveryAppIndexingHelper, DiscoveryAppIndexingRules discoveryAppIndexingRules) {
        return new DiscoveryAppIndexingAgent(discoveryAppIndexingHelper, discoveryAppIndexingRules);
    }
}
