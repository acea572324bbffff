package com.oblera.android.rocket.deeplink.launchers;

import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;

import j.d.b;

import n.a.a_2;

/**
 * Keeps the providers unresolved until get() is called.
 */
public final class EditUserDeepLinkLauncher_Factory implements b<EditUserDeepLinkLauncher> {
    public final a_2<DeepLinkReceiverActivity> activityProvider;

    public final a_2<String> schemeProvider;

    public EditUserDeepLinkLauncher_Factory(a_2<DeepLinkReceiverActivity> activityProvider, a_2<String> schemeProvider) {

        this.activityProvider = activityProvider;
        this.schemeProvider = schemeProvider;
    }

    @Override
    public EditUserDeepLinkLauncher get() {
        return newInstance(activityProvider.get(), schemeProvider.get());
    }

    public static EditUserDeepLinkLauncher_Factory create(a_2<DeepLinkReceiverActivity> activityProvider, a_2<String> schemeProvider) {

        return new EditUserDeepLinkLauncher_Factory(activityProvider, schemeProvider);
    }

    /**
     * Skips the providers; the constructor still rejects null arguments.
     */
    public static EditUserDeepLinkLauncher newInstance(DeepLinkReceiverActivity activity, String scheme) {

        return new EditUserDeepLinkLauncher(activity, scheme);
    }
}
