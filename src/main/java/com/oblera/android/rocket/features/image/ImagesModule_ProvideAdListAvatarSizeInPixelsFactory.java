/*
 * Supplies the avatar size for the ad list as an injectable Integer. get() pulls the application
 * from its provider, hands it to the module method and throws if the result is null. create()
 * wraps the module and provider, and the static proxy skips the provider by taking an application
 * argument.
 */
package com.oblera.android.rocket.features.image;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.oblera.android.rocket.RocketApplication;

import javax.inject.Provider;

public final class ImagesModule_ProvideAdListAvatarSizeInPixelsFactory
    implements Factory<Integer> {
  private final ImagesModule module;

  private final Provider<RocketApplication> applicationProvider;

  public ImagesModule_ProvideAdListAvatarSizeInPixelsFactory(
      ImagesModule module, Provider<RocketApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Integer get() {
    // Each call re-reads the provider and re-invokes the module; a null result raises an exception
    // with the message below instead of being returned.
    return Preconditions.checkNotNull(
        module.provideAdListAvatarSizeInPixels(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(
      ImagesModule module, Provider<RocketApplication> applicationProvider) {
    return new ImagesModule_ProvideAdListAvatarSizeInPixelsFactory(module, applicationProvider);
  }

  /** Proxies {@link ImagesModule#provideAdListAvatarSizeInPixels(RocketApplication)}. */
  public static int proxyProvideAdListAvatarSizeInPixels(
      ImagesModule instance, RocketApplication application) {
    return instance.provideAdListAvatarSizeInPixels(application);
  }
}
