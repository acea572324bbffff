/*
 * Dagger Factory that supplies a DeepLinkNavigator. Each get() takes an Application from its
 * provider and passes it to DeepLinkModule.provideDeepLinkNavigator$app_tayaraRelease. create and
 * the constructor only store the module and provider, and no module method is called until get().
 */
package com.oblera.android.rocket.deeplink;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeepLinkModule_ProvideDeepLinkNavigator$app_tayaraReleaseFactory implements Factory<DeepLinkNavigator> {
  private final DeepLinkModule module;

  private final Provider<Application> applicationProvider;

  public DeepLinkModule_ProvideDeepLinkNavigator$app_tayaraReleaseFactory(DeepLinkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeepLinkNavigator get() {
    return proxyProvideDeepLinkNavigator$app_tayaraRelease(module, applicationProvider.get());
  }

  public static DeepLinkModule_ProvideDeepLinkNavigator$app_tayaraReleaseFactory create(
      DeepLinkModule module, Provider<Application> applicationProvider) {
    return new DeepLinkModule_ProvideDeepLinkNavigator$app_tayaraReleaseFactory(module, applicationProvider);
  }

  public static DeepLinkNavigator proxyProvideDeepLinkNavigator$app_tayaraRelease(
      DeepLinkModule instance, Application application) {
    DeepLinkNavigator navigator = instance.provideDeepLinkNavigator$app_tayaraRelease(application);
    // If the module method returns null, this throws with the given message, so a null navigator
    // fails at injection time rather than at first use.
    Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }
}
