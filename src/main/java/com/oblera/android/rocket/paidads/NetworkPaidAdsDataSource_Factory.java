package com.oblera.android.rocket.paidads;

import e.b.c_2;

import h.a.a_2;

/**
 * Each get() builds a new NetworkPaidAdsDataSource from the provider's current value. This factory
 * keeps no instance between calls.
 */
public final class NetworkPaidAdsDataSource_Factory implements c_2<NetworkPaidAdsDataSource> {
    private final a_2<d.b.a.c_2> apolloClientProvider;

    @Override
    public NetworkPaidAdsDataSource get() {
        return newNetworkPaidAdsDataSource((d.b.a.c_2) this.apolloClientProvider.get());
    }

    public NetworkPaidAdsDataSource_Factory(a_2<d.b.a.c_2> provider) {
        this.apolloClientProvider = provider;
    }

    public static NetworkPaidAdsDataSource_Factory create(a_2<d.b.a.c_2> provider) {
        return new NetworkPaidAdsDataSource_Factory(provider);
    }

    /**
     * Static path for callers that already hold apolloClient and need no provider.
     */
    public static NetworkPaidAdsDataSource newNetworkPaidAdsDataSource(d.b.a.c_2 apolloClient) {
        return new NetworkPaidAdsDataSource(apolloClient);
    }
}
