/*
 * Supplies PreferencesDeepLinkLauncher instances to Dagger through the Factory interface, keeping
 * one Provider for the receiving activity and one for the scheme string. get() takes a value from
 * each provider and builds a new launcher. The static create and newInstance methods do the same
 * wiring, starting from providers or from ready values.
 */
package com.oblera.android.rocket.deeplink.launchers;

import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesDeepLinkLauncher_Factory implements Factory<PreferencesDeepLinkLauncher> {
  public final Provider<DeepLinkReceiverActivity> activityProvider;
  public final Provider<String> schemeProvider;

  public PreferencesDeepLinkLauncher_Factory(Provider<DeepLinkReceiverActivity> activityProvider, Provider<String> schemeProvider) {
    this.activityProvider = activityProvider;
    this.schemeProvider = schemeProvider;
  }

  /**
   * Both providers are asked again on every call, so whether the activity or scheme is shared
   * between launchers depends on how those providers are bound.
   */
  @Override public PreferencesDeepLinkLauncher get() {
    return new PreferencesDeepLinkLauncher(activityProvider.get(), schemeProvider.get());
  }

  public static PreferencesDeepLinkLauncher_Factory create(Provider<DeepLinkReceiverActivity> activityProvider, Provider<String> schemeProvider) {
    return new PreferencesDeepLinkLauncher_Factory(activityProvider, schemeProvider);
  }

  public static PreferencesDeepLinkLauncher newInstance(DeepLinkReceiverActivity activity, String scheme) {
    return new PreferencesDeepLinkLauncher(activity, scheme);
  }
}
