/*
 * Builds EditAdDeepLinkLauncher objects for Dagger from an activity provider and a scheme
 * provider. Each get call resolves both providers again and passes the values to newInstance, so
 * each call returns a new launcher. create only wraps the providers.
 */
package com.oblera.android.rocket.deeplink.launchers;

import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAdDeepLinkLauncher_Factory implements Factory<EditAdDeepLinkLauncher> {
    public final Provider<DeepLinkReceiverActivity> activityProvider;

    public final Provider<String> schemeProvider;

    public EditAdDeepLinkLauncher_Factory(Provider<DeepLinkReceiverActivity> activityProvider, Provider<String> schemeProvider) {

        this.activityProvider = activityProvider;
        this.schemeProvider = schemeProvider;
    }

    @Override
    public EditAdDeepLinkLauncher get() {
        // The activity is fetched before the scheme, and a null from either provider fails in the
        // launcher constructor.
        return newInstance(activityProvider.get(), schemeProvider.get());
    }

    public static EditAdDeepLinkLauncher_Factory create(Provider<DeepLinkReceiverActivity> activityProvider, Provider<String> schemeProvider) {

        return new EditAdDeepLinkLauncher_Factory(activityProvider, schemeProvider);
    }

    /**
     * Builds a launcher from ready values, without providers.
     */
    public static EditAdDeepLinkLauncher newInstance(DeepLinkReceiverActivity activity, String scheme) {

        return new EditAdDeepLinkLauncher(activity, scheme);
    }
}
