package com.oblera.android.rocket.deeplink.launchers;

import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;

import j.d.b;

import n.a.a_2;

/**
 * Needs only the activity provider, because this launcher's scheme is fixed.
 */
public final class ListingUrlDeepLinkLauncher_Factory implements b<ListingUrlDeepLinkLauncher> {
    public final a_2<DeepLinkReceiverActivity> activityProvider;

    public ListingUrlDeepLinkLauncher_Factory(a_2<DeepLinkReceiverActivity> activityProvider) {

        this.activityProvider = activityProvider;
    }

    @Override
    public ListingUrlDeepLinkLauncher get() {
        return newInstance(activityProvider.get());
    }

    public static ListingUrlDeepLinkLauncher_Factory create(a_2<DeepLinkReceiverActivity> activityProvider) {

        return new ListingUrlDeepLinkLauncher_Factory(activityProvider);
    }

    /**
     * Skips the provider; the constructor still rejects a null activity.
     */
    public static ListingUrlDeepLinkLauncher newInstance(DeepLinkReceiverActivity activity) {

        return new ListingUrlDeepLinkLauncher(activity);
    }
}
