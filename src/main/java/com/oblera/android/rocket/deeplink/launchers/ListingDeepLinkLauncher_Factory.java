package com.oblera.android.rocket.deeplink.launchers;

import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;

import j.d.b;

import n.a.a_2;

/**
 * Keeps the providers unresolved until get() is called.
 */
public final class ListingDeepLinkLauncher_Factory implements b<ListingDeepLinkLauncher> {
    public final a_2<DeepLinkReceiverActivity> activityProvider;

    public final a_2<String> schemeProvider;

    public ListingDeepLinkLauncher_Factory(a_2<DeepLinkReceiverActivity> activityProvider, a_2<String> schemeProvider) {

        this.activityProvider = activityProvider;
        this.schemeProvider = schemeProvider;
    }

    @Override
    public ListingDeepLinkLauncher get() {
        return newInstance(activityProvider.get(), schemeProvider.get());
    }

    public static ListingDeepLinkLauncher_Factory create(a_2<DeepLinkReceiverActivity> activityProvider, a_2<String> schemeProvider) {

        return new ListingDeepLinkLauncher_Factory(activityProvider, schemeProvider);
    }

    /**
     * Skips the providers; the constructor still rejects nulls.
     */
    public static ListingDeepLinkLauncher newInstance(DeepLinkReceiverActivity activity, String scheme) {

        return new ListingDeepLinkLauncher(activity, scheme);
    }
}
