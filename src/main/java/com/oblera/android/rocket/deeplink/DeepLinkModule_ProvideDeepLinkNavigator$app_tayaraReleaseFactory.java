package com.oblera.android.rocket.deeplink;

import android.app.Application;

import e.b.c_2;
import e.b.f_2;

import h.a.a_2;

public final class DeepLinkModule_ProvideDeepLinkNavigator$app_tayaraReleaseFactory implements c_2<DeepLinkNavigator> {
  private final DeepLinkModule module;

  private final a_2<Application> applicationProvider;

  public DeepLinkModule_ProvideDeepLinkNavigator$app_tayaraReleaseFactory(DeepLinkModule module,
      a_2<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeepLinkNavigator get() {
    // Each get() call fetches the Application again and asks the module again. Nothing in this
    // class keeps the result.
    return proxyProvideDeepLinkNavigator$app_tayaraRelease(module, applicationProvider.get());
  }

  public static DeepLinkModule_ProvideDeepLinkNavigator$app_tayaraReleaseFactory create(
      DeepLinkModule module, a_2<Application> applicationProvider) {
    return new DeepLinkModule_ProvideDeepLinkNavigator$app_tayaraReleaseFactory(module, applicationProvider);
  }

  public static DeepLinkNavigator proxyProvideDeepLinkNavigator$app_tayaraRelease(
      DeepLinkModule instance, Application application) {
    DeepLinkNavigator navigator = instance.provideDeepLinkNavigator$app_tayaraRelease(application);
    // The result is passed on with the @Provides null message before it is returned, so a null
    // from the module is reported with that message.
    f_2.a(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }
}
