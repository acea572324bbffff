/*
 * Dagger factory that builds a DeepLinkResolver from the launcher list supplied by its provider.
 * get creates a new resolver on each call, while newInstance builds one from a list passed in
 * directly.
 */
package com.oblera.android.rocket.deeplink;

import com.oblera.android.rocket.deeplink.launchers.DeepLinkLauncher;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class DeepLinkResolver_Factory implements Factory<DeepLinkResolver> {

    public final Provider<List<DeepLinkLauncher>> launchersProvider;

    public DeepLinkResolver_Factory(Provider<List<DeepLinkLauncher>> launchersProvider) {
        this.launchersProvider = launchersProvider;
    }

    public static DeepLinkResolver_Factory create(Provider<List<DeepLinkLauncher>> launchersProvider) {
        return new DeepLinkResolver_Factory(launchersProvider);
    }

    public static DeepLinkResolver newInstance(List<DeepLinkLauncher> launchers) {
        return new DeepLinkResolver(launchers);
    }

    @Override
    public DeepLinkResolver get() {
        // The launcher list is requested from the provider on every call rather than kept.
        return new DeepLinkResolver(launchersProvider.get());
    }
}
