/*
 * Supplies RegistrationDeepLinkLauncher instances to Dagger through the Factory interface, keeping
 * one Provider for the receiving activity and one for the scheme string. get() takes a value from
 * each provider and builds a new launcher. The static create and newInstance methods perform the
 * same wiring, starting from providers or from ready values.
 */
package com.oblera.android.rocket.deeplink.launchers;

import com.oblera.android.rocket.deeplink.DeepLinkReceiverActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationDeepLinkLauncher_Factory implements Factory<RegistrationDeepLinkLauncher> {
  public final Provider<DeepLinkReceiverActivity> activityProvider;
  public final Provider<String> schemeProvider;

  public RegistrationDeepLinkLauncher_Factory(Provider<DeepLinkReceiverActivity> activityProvider, Provider<String> schemeProvider) {
    this.activityProvider = activityProvider;
    this.schemeProvider = schemeProvider;
  }

  /**
   * Both providers are asked again on every call, so whether launchers share an activity or scheme
   * depends on how those providers are bound.
   */
  @Override public RegistrationDeepLinkLauncher get() {
    return new RegistrationDeepLinkLauncher(activityProvider.get(), schemeProvider.get());
  }

  public static RegistrationDeepLinkLauncher_Factory create(Provider<DeepLinkReceiverActivity> activityProvider, Provider<String> schemeProvider) {
    return new RegistrationDeepLinkLauncher_Factory(activityProvider, schemeProvider);
  }

  public static RegistrationDeepLinkLauncher newInstance(DeepLinkReceiverActivity activity, String scheme) {
    return new RegistrationDeepLinkLauncher(activity, scheme);
  }
}
