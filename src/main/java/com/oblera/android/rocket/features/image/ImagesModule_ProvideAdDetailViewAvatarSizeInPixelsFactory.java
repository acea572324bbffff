/*
 * Supplies the avatar size for the ad detail view as an injectable Integer. get() fetches the
 * application from the provider, passes it to the module method and rejects a null result.
 * create() builds the factory, and the static proxy calls the same module method directly with an
 * application the caller passes in.
 */
package com.oblera.android.rocket.features.image;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.oblera.android.rocket.RocketApplication;

import javax.inject.Provider;

public final class ImagesModule_ProvideAdDetailViewAvatarSizeInPixelsFactory
    implements Factory<Integer> {
  private final ImagesModule module;

  private final Provider<RocketApplication> applicationProvider;

  public ImagesModule_ProvideAdDetailViewAvatarSizeInPixelsFactory(
      ImagesModule module, Provider<RocketApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Integer get() {
    // The application provider is queried on every call and nothing is cached here, so each get()
    // asks the module again for the size.
    return Preconditions.checkNotNull(
        module.provideAdDetailViewAvatarSizeInPixels(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(
      ImagesModule module, Provider<RocketApplication> applicationProvider) {
    return new ImagesModule_ProvideAdDetailViewAvatarSizeInPixelsFactory(
        module, applicationProvider);
  }

  /** Proxies {@link ImagesModule#provideAdDetailViewAvatarSizeInPixels(RocketApplication)}. */
  public static int proxyProvideAdDetailViewAvatarSizeInPixels(
      ImagesModule instance, RocketApplication application) {
    return instance.provideAdDetailViewAvatarSizeInPixels(application);
  }
}
