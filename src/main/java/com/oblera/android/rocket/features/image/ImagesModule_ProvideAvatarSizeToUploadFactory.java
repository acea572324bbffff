/*
 * Supplies the avatar size used for uploads as an injectable Integer. get() pulls the application
 * from the provider, calls the module method with it and rejects null. create() builds the
 * factory, and the static proxy calls the module directly with a supplied application.
 */
package com.oblera.android.rocket.features.image;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.oblera.android.rocket.RocketApplication;

import javax.inject.Provider;

public final class ImagesModule_ProvideAvatarSizeToUploadFactory implements Factory<Integer> {
  private final ImagesModule module;

  private final Provider<RocketApplication> applicationProvider;

  public ImagesModule_ProvideAvatarSizeToUploadFactory(
      ImagesModule module, Provider<RocketApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Integer get() {
    // Nothing is stored between calls, so the module computes the size afresh on each get().
    return Preconditions.checkNotNull(
        module.provideAvatarSizeToUpload(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(
      ImagesModule module, Provider<RocketApplication> applicationProvider) {
    return new ImagesModule_ProvideAvatarSizeToUploadFactory(module, applicationProvider);
  }

  /** Proxies {@link ImagesModule#provideAvatarSizeToUpload(RocketApplication)}. */
  public static int proxyProvideAvatarSizeToUpload(
      ImagesModule instance, RocketApplication application) {
    return instance.provideAvatarSizeToUpload(application);
  }
}
