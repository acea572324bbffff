package com.oblera.android.rocket.deeplink.launchers;

import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;

import j.d.b;

import n.a.a_2;

/**
 * Keeps the providers unresolved until get() is called.
 */
public final class AdViewDeepLinkLauncher_Factory implements b<AdViewDeepLinkLauncher> {
    public final a_2<DeepLinkReceiverActivity> activityProvider;

    public final a_2<String> schemeProvider;

    public AdViewDeepLinkLauncher_Factory(a_2<DeepLinkReceiverActivity> activityProvider, a_2<String> schemeProvider) {

        this.activityProvider = activityProvider;
        this.schemeProvider = schemeProvider;
    }

    @Override
    public AdViewDeepLinkLauncher get() {
        return newInstance(activityProvider.get(), schemeProvider.get());
    }

    public static AdViewDeepLinkLauncher_Factory create(a_2<DeepLinkReceiverActivity> activityProvider, a_2<String> schemeProvider) {

        return new AdViewDeepLinkLauncher_Factory(activityProvider, schemeProvider);
    }

    /**
     * Skips the providers; the constructor still rejects nulls.
     */
    public static AdViewDeepLinkLauncher newInstance(DeepLinkReceiverActivity activity, String scheme) {

        return new AdViewDeepLinkLauncher(activity, scheme);
    }
}
