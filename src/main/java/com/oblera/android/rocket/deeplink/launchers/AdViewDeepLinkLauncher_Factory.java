/*
 * Builds AdViewDeepLinkLauncher objects for Dagger from an activity provider and a scheme
 * provider. Each get call resolves both providers again and hands the values to newInstance, so
 * each call gives a separate launcher. create only stores the providers.
 */
package com.oblera.android.rocket.deeplink.launchers;

import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdViewDeepLinkLauncher_Factory implements Factory<AdViewDeepLinkLauncher> {
    public final Provider<DeepLinkReceiverActivity> activityProvider;

    public final Provider<String> schemeProvider;

    public AdViewDeepLinkLauncher_Factory(Provider<DeepLinkReceiverActivity> activityProvider, Provider<String> schemeProvider) {

        this.activityProvider = activityProvider;
        this.schemeProvider = schemeProvider;
    }

    @Override
    public AdViewDeepLinkLauncher get() {
        // The activity is resolved first, then the scheme, and a null from either makes the
        // launcher constructor throw.
        return newInstance(activityProvider.get(), schemeProvider.get());
    }

    public static AdViewDeepLinkLauncher_Factory create(Provider<DeepLinkReceiverActivity> activityProvider, Provider<String> schemeProvider) {

        return new AdViewDeepLinkLauncher_Factory(activityProvider, schemeProvider);
    }

    /**
     * Lets callers build a launcher from plain values without providers.
     */
    public static AdViewDeepLinkLauncher newInstance(DeepLinkReceiverActivity activity, String scheme) {

        return new AdViewDeepLinkLauncher(activity, scheme);
    }
}
