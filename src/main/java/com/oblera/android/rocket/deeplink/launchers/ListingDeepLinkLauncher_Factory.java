/*
 * Builds ListingDeepLinkLauncher objects for Dagger from an activity provider and a scheme
 * provider. Each get call resolves both providers again and hands the values to newInstance, so
 * each call returns a new launcher. create only wraps the providers.
 */
package com.oblera.android.rocket.deeplink.launchers;

import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListingDeepLinkLauncher_Factory implements Factory<ListingDeepLinkLauncher> {
    public final Provider<DeepLinkReceiverActivity> activityProvider;

    public final Provider<String> schemeProvider;

    public ListingDeepLinkLauncher_Factory(Provider<DeepLinkReceiverActivity> activityProvider, Provider<String> schemeProvider) {

        this.activityProvider = activityProvider;
        this.schemeProvider = schemeProvider;
    }

    @Override
    public ListingDeepLinkLauncher get() {
        // The activity is fetched first, then the scheme, and a null from either makes the
        // launcher constructor throw.
        return newInstance(activityProvider.get(), schemeProvider.get());
    }

    public static ListingDeepLinkLauncher_Factory create(Provider<DeepLinkReceiverActivity> activityProvider, Provider<String> schemeProvider) {

        return new ListingDeepLinkLauncher_Factory(activityProvider, schemeProvider);
    }

    /**
     * Builds a launcher from plain values without providers.
     */
    public static ListingDeepLinkLauncher newInstance(DeepLinkReceiverActivity activity, String scheme) {

        return new ListingDeepLinkLauncher(activity, scheme);
    }
}
