/*
 * Builds EditUserDeepLinkLauncher objects for Dagger from an activity provider and a scheme
 * provider. Each get call resolves both providers again and passes the values to newInstance, so
 * every call yields a new launcher. create only stores the providers.
 */
package com.oblera.android.rocket.deeplink.launchers;

import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditUserDeepLinkLauncher_Factory implements Factory<EditUserDeepLinkLauncher> {
    public final Provider<DeepLinkReceiverActivity> activityProvider;

    public final Provider<String> schemeProvider;

    public EditUserDeepLinkLauncher_Factory(Provider<DeepLinkReceiverActivity> activityProvider, Provider<String> schemeProvider) {

        this.activityProvider = activityProvider;
        this.schemeProvider = schemeProvider;
    }

    @Override
    public EditUserDeepLinkLauncher get() {
        // The activity is resolved before the scheme, and a null from either provider makes the
        // launcher constructor throw.
        return newInstance(activityProvider.get(), schemeProvider.get());
    }

    public static EditUserDeepLinkLauncher_Factory create(Provider<DeepLinkReceiverActivity> activityProvider, Provider<String> schemeProvider) {

        return new EditUserDeepLinkLauncher_Factory(activityProvider, schemeProvider);
    }

    /**
     * Builds a launcher directly from values already at hand.
     */
    public static EditUserDeepLinkLauncher newInstance(DeepLinkReceiverActivity activity, String scheme) {

        return new EditUserDeepLinkLauncher(activity, scheme);
    }
}
