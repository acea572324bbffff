package com.oblera.android.rocket.deeplink.launchers;

import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;

import j.d.b;

import n.a.a_2;

/**
 * Needs only the activity provider, because this launcher's scheme is fixed.
 */
public final class AdViewUrlDeepLinkLauncher_Factory implements b<AdViewUrlDeepLinkLauncher> {
    public final a_2<DeepLinkReceiverActivity> activityProvider;

    public AdViewUrlDeepLinkLauncher_Factory(a_2<DeepLinkReceiverActivity> activityProvider) {

        this.activityProvider = activityProvider;
    }

    @Override
    public AdViewUrlDeepLinkLauncher get() {
        return newInstance(activityProvider.get());
    }

    public static AdViewUrlDeepLinkLauncher_Factory create(a_2<DeepLinkReceiverActivity> activityProvider) {

        return new AdViewUrlDeepLinkLauncher_Factory(activityProvider);
    }

    /**
     * Skips the provider; the constructor still rejects a null activity.
     */
    public static AdViewUrlDeepLinkLauncher newInstance(DeepLinkReceiverActivity activity) {

        return new AdViewUrlDeepLinkLauncher(activity);
    }
}
