/*
 * Dagger factory that exposes ImagesModule's upload avatar size as an Integer. Each get resolves
 * Resources from the provider and delegates through the static helper, boxing the result.
 */
package com.oblera.android.rocket.features.image;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImagesModule_ProvideAvatarSizeToUpload$app_tayaraReleaseFactory implements Factory<Integer> {
  public final ImagesModule module;
  public final Provider<Resources> resourcesProvider;

  public ImagesModule_ProvideAvatarSizeToUpload$app_tayaraReleaseFactory(ImagesModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Integer get() {
    return provideAvatarSizeToUpload$app_tayaraRelease(module, resourcesProvider.get());
  }

  /**
   * Stores the module and provider only; nothing is read until get.
   */
  public static ImagesModule_ProvideAvatarSizeToUpload$app_tayaraReleaseFactory create(ImagesModule module, Provider<Resources> resourcesProvider) {
    return new ImagesModule_ProvideAvatarSizeToUpload$app_tayaraReleaseFactory(module, resourcesProvider);
  }

  /**
   * Static bridge that returns the raw int directly from the module.
   */
  public static int provideAvatarSizeToUpload$app_tayaraRelease(ImagesModule module, Resources resources) {
    return module.provideAvatarSizeToUpload$app_tayaraRelease(resources);
  }
}
