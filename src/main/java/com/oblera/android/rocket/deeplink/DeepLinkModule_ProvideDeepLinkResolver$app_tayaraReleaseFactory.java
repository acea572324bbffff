/*
 * Dagger Factory that supplies a DeepLinkResolver. Each get() resolves the List of
 * DeepLinkLauncher from its provider and hands it to
 * DeepLinkModule.provideDeepLinkResolver$app_tayaraRelease. The static proxy can also be called
 * directly with a list that is already built.
 */
package com.oblera.android.rocket.deeplink;

import com.oblera.android.rocket.deeplink.launchers.DeepLinkLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

public final class DeepLinkModule_ProvideDeepLinkResolver$app_tayaraReleaseFactory implements Factory<DeepLinkResolver> {
  private final DeepLinkModule module;

  private final Provider<List<DeepLinkLauncher>> launchersProvider;

  public DeepLinkModule_ProvideDeepLinkResolver$app_tayaraReleaseFactory(DeepLinkModule module,
      Provider<List<DeepLinkLauncher>> launchersProvider) {
    this.module = module;
    this.launchersProvider = launchersProvider;
  }

  @Override
  public DeepLinkResolver get() {
    return proxyProvideDeepLinkResolver$app_tayaraRelease(module, launchersProvider.get());
  }

  public static DeepLinkModule_ProvideDeepLinkResolver$app_tayaraReleaseFactory create(
      DeepLinkModule module, Provider<List<DeepLinkLauncher>> launchersProvider) {
    return new DeepLinkModule_ProvideDeepLinkResolver$app_tayaraReleaseFactory(module, launchersProvider);
  }

  public static DeepLinkResolver proxyProvideDeepLinkResolver$app_tayaraRelease(
      DeepLinkModule instance, List<DeepLinkLauncher> list) {
    DeepLinkResolver resolver = instance.provideDeepLinkResolver$app_tayaraRelease(list);
    // A null resolver from the module method throws here with this message, instead of being
    // injected.
    Preconditions.checkNotNull(resolver, "Cannot return null from a non-@Nullable @Provides method");
    return resolver;
  }
}
