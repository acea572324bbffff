/*
 * Dagger Factory for ShopDeepLinkLauncher, holding providers for the receiving activity and the
 * scheme string. get() draws one value from each provider and constructs a new launcher. create
 * wraps a pair of providers in a new factory. newInstance builds a launcher straight from an
 * activity and scheme that are already available.
 */
package com.oblera.android.rocket.deeplink.launchers;

import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopDeepLinkLauncher_Factory implements Factory<ShopDeepLinkLauncher> {
  public final Provider<DeepLinkReceiverActivity> activityProvider;
  public final Provider<String> schemeProvider;

  public ShopDeepLinkLauncher_Factory(Provider<DeepLinkReceiverActivity> activityProvider, Provider<String> schemeProvider) {
    this.activityProvider = activityProvider;
    this.schemeProvider = schemeProvider;
  }

  /**
   * A new launcher is returned on every call. Both providers are queried each time, so any sharing
   * comes from their bindings.
   */
  @Override public ShopDeepLinkLauncher get() {
    return new ShopDeepLinkLauncher(activityProvider.get(), schemeProvider.get());
  }

  public static ShopDeepLinkLauncher_Factory create(Provider<DeepLinkReceiverActivity> activityProvider, Provider<String> schemeProvider) {
    return new ShopDeepLinkLauncher_Factory(activityProvider, schemeProvider);
  }

  public static ShopDeepLinkLauncher newInstance(DeepLinkReceiverActivity activity, String scheme) {
    return new ShopDeepLinkLauncher(activity, scheme);
  }
}
