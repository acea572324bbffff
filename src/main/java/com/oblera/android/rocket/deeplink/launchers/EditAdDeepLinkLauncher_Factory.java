package com.oblera.android.rocket.deeplink.launchers;

import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;

import j.d.b;

import n.a.a_2;

/**
 * Keeps the providers unresolved until get() is called.
 */
public final class EditAdDeepLinkLauncher_Factory implements b<EditAdDeepLinkLauncher> {
    public final a_2<DeepLinkReceiverActivity> activityProvider;

    public final a_2<String> schemeProvider;

    public EditAdDeepLinkLauncher_Factory(a_2<DeepLinkReceiverActivity> activityProvider, a_2<String> schemeProvider) {

        this.activityProvider = activityProvider;
        this.schemeProvider = schemeProvider;
    }

    @Override
    public EditAdDeepLinkLauncher get() {
        return newInstance(activityProvider.get(), schemeProvider.get());
    }

    public static EditAdDeepLinkLauncher_Factory create(a_2<DeepLinkReceiverActivity> activityProvider, a_2<String> schemeProvider) {

        return new EditAdDeepLinkLauncher_Factory(activityProvider, schemeProvider);
    }

    /**
     * Skips the providers; the constructor still rejects nulls.
     */
    public static EditAdDeepLinkLauncher newInstance(DeepLinkReceiverActivity activity, String scheme) {

        return new EditAdDeepLinkLauncher(activity, scheme);
    }
}
