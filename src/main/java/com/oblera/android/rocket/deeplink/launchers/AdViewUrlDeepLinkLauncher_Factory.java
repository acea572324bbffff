/*
 * Builds AdViewUrlDeepLinkLauncher objects for Dagger from a single activity provider, because
 * scheme, type and path are constants in the launcher. Each get call resolves the provider again
 * and returns a new launcher, while create only stores the provider.
 */
package com.oblera.android.rocket.deeplink.launchers;

import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdViewUrlDeepLinkLauncher_Factory implements Factory<AdViewUrlDeepLinkLauncher> {
    public final Provider<DeepLinkReceiverActivity> activityProvider;

    public AdViewUrlDeepLinkLauncher_Factory(Provider<DeepLinkReceiverActivity> activityProvider) {

        this.activityProvider = activityProvider;
    }

    @Override
    public AdViewUrlDeepLinkLauncher get() {
        // A null activity from the provider makes the launcher constructor throw.
        return newInstance(activityProvider.get());
    }

    public static AdViewUrlDeepLinkLauncher_Factory create(Provider<DeepLinkReceiverActivity> activityProvider) {

        return new AdViewUrlDeepLinkLauncher_Factory(activityProvider);
    }

    /**
     * Builds a launcher from an activity that is already at hand.
     */
    public static AdViewUrlDeepLinkLauncher newInstance(DeepLinkReceiverActivity activity) {

        return new AdViewUrlDeepLinkLauncher(activity);
    }
}
