package com.oblera.android.rocket.deeplink.launchers;

import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;

import j.d.b;

import n.a.a_2;

/**
 * Keeps the providers unresolved until get() is called.
 */
public final class AdInsertDeepLinkLauncher_Factory implements b<AdInsertDeepLinkLauncher> {
    public final a_2<DeepLinkReceiverActivity> activityProvider;

    public final a_2<String> schemeProvider;

    public AdInsertDeepLinkLauncher_Factory(a_2<DeepLinkReceiverActivity> activityProvider, a_2<String> schemeProvider) {

        this.activityProvider = activityProvider;
        this.schemeProvider = schemeProvider;
    }

    @Override
    public AdInsertDeepLinkLauncher get() {
        return newInstance(activityProvider.get(), schemeProvider.get());
    }

    public static AdInsertDeepLinkLauncher_Factory create(a_2<DeepLinkReceiverActivity> activityProvider, a_2<String> schemeProvider) {

        return new AdInsertDeepLinkLauncher_Factory(activityProvider, schemeProvider);
    }

    /**
     * Skips the providers; the constructor still rejects null arguments.
     */
    public static AdInsertDeepLinkLauncher newInstance(DeepLinkReceiverActivity activity, String scheme) {

        return new AdInsertDeepLinkLauncher(activity, scheme);
    }
}
