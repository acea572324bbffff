package com.oblera.android.rocket.deeplink;

import com.oblera.android.rocket.deeplink.launchers.DeepLinkLauncher;

import j.d.b;

import java.util.List;

import n.a.a_2;

/**
 * Each get() builds a new DeepLinkResolver with the launcher list read from the provider at that
 * moment. No resolver is shared.
 */
public final class DeepLinkResolver_Factory implements b<DeepLinkResolver> {

    public final a_2<List<DeepLinkLauncher>> launchersProvider;

    public DeepLinkResolver_Factory(a_2<List<DeepLinkLauncher>> launchersProvider) {
        this.launchersProvider = launchersProvider;
    }

    public static DeepLinkResolver_Factory create(a_2<List<DeepLinkLauncher>> launchersProvider) {
        return new DeepLinkResolver_Factory(launchersProvider);
    }

    /**
     * For callers that already hold the launcher list.
     */
    public static DeepLinkResolver newInstance(List<DeepLinkLauncher> launchers) {
        return new DeepLinkResolver(launchers);
    }

    @Override
    public DeepLinkResolver get() {
        return new DeepLinkResolver(launchersProvider.get());
    }
}
