/*
 * Builds ListingUrlDeepLinkLauncher objects for Dagger from a single activity provider, because
 * scheme, type and paths are constants in the launcher. Each get call resolves the provider again
 * and returns a new launcher, while create only stores the provider.
 */
package com.oblera.android.rocket.deeplink.launchers;

import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListingUrlDeepLinkLauncher_Factory implements Factory<ListingUrlDeepLinkLauncher> {
    public final Provider<DeepLinkReceiverActivity> activityProvider;

    public ListingUrlDeepLinkLauncher_Factory(Provider<DeepLinkReceiverActivity> activityProvider) {

        this.activityProvider = activityProvider;
    }

    @Override
    public ListingUrlDeepLinkLauncher get() {
        // A null activity from the provider makes the launcher constructor throw.
        return newInstance(activityProvider.get());
    }

    public static ListingUrlDeepLinkLauncher_Factory create(Provider<DeepLinkReceiverActivity> activityProvider) {

        return new ListingUrlDeepLinkLauncher_Factory(activityProvider);
    }

    /**
     * Builds a launcher from an activity that is already available.
     */
    public static ListingUrlDeepLinkLauncher newInstance(DeepLinkReceiverActivity activity) {

        return new ListingUrlDeepLinkLauncher(activity);
    }
}
