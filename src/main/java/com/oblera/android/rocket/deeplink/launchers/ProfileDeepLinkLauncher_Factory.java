/*
 * Dagger Factory for ProfileDeepLinkLauncher, holding providers for the receiving activity and the
 * scheme string. get() draws one value from each provider and constructs a new launcher. create
 * wraps a pair of providers in a new factory. newInstance builds a launcher directly from an
 * activity and scheme that are already at hand.
 */
package com.oblera.android.rocket.deeplink.launchers;

import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileDeepLinkLauncher_Factory implements Factory<ProfileDeepLinkLauncher> {
  public final Provider<DeepLinkReceiverActivity> activityProvider;
  public final Provider<String> schemeProvider;

  public ProfileDeepLinkLauncher_Factory(Provider<DeepLinkReceiverActivity> activityProvider, Provider<String> schemeProvider) {
    this.activityProvider = activityProvider;
    this.schemeProvider = schemeProvider;
  }

  /**
   * Each call returns a new launcher. Because both providers are queried every time, any sharing
   * of the activity or scheme comes from their bindings.
   */
  @Override public ProfileDeepLinkLauncher get() {
    return new ProfileDeepLinkLauncher(activityProvider.get(), schemeProvider.get());
  }

  public static ProfileDeepLinkLauncher_Factory create(Provider<DeepLinkReceiverActivity> activityProvider, Provider<String> schemeProvider) {
    return new ProfileDeepLinkLauncher_Factory(activityProvider, schemeProvider);
  }

  public static ProfileDeepLinkLauncher newInstance(DeepLinkReceiverActivity activity, String scheme) {
    return new ProfileDeepLinkLauncher(activity, scheme);
  }
}
