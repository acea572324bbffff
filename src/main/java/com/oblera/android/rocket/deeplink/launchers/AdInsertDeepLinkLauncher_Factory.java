/*
 * Builds AdInsertDeepLinkLauncher objects for Dagger from two providers, one for the receiving
 * activity and one for the scheme string. Each get call asks both providers again and passes their
 * values to newInstance, so every call yields a new launcher. create only wraps the providers and
 * resolves nothing.
 */
package com.oblera.android.rocket.deeplink.launchers;

import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdInsertDeepLinkLauncher_Factory implements Factory<AdInsertDeepLinkLauncher> {
    public final Provider<DeepLinkReceiverActivity> activityProvider;

    public final Provider<String> schemeProvider;

    public AdInsertDeepLinkLauncher_Factory(Provider<DeepLinkReceiverActivity> activityProvider, Provider<String> schemeProvider) {

        this.activityProvider = activityProvider;
        this.schemeProvider = schemeProvider;
    }

    @Override
    public AdInsertDeepLinkLauncher get() {
        // The activity is fetched before the scheme, and a null from either provider makes the
        // launcher constructor throw.
        return newInstance(activityProvider.get(), schemeProvider.get());
    }

    public static AdInsertDeepLinkLauncher_Factory create(Provider<DeepLinkReceiverActivity> activityProvider, Provider<String> schemeProvider) {

        return new AdInsertDeepLinkLauncher_Factory(activityProvider, schemeProvider);
    }

    /**
     * Builds a launcher directly from ready values, without going through providers.
     */
    public static AdInsertDeepLinkLauncher newInstance(DeepLinkReceiverActivity activity, String scheme) {

        return new AdInsertDeepLinkLauncher(activity, scheme);
    }
}
