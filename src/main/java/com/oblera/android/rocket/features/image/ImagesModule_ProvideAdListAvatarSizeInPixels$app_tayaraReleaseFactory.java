/*
 * Dagger factory that exposes ImagesModule's ad-list avatar size as an Integer. Each get resolves
 * Resources from the provider and delegates through the static helper, boxing the result.
 */
package com.oblera.android.rocket.features.image;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImagesModule_ProvideAdListAvatarSizeInPixels$app_tayaraReleaseFactory implements Factory<Integer> {
  public final ImagesModule module;
  public final Provider<Resources> resourcesProvider;

  public ImagesModule_ProvideAdListAvatarSizeInPixels$app_tayaraReleaseFactory(ImagesModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Integer get() {
    return provideAdListAvatarSizeInPixels$app_tayaraRelease(module, resourcesProvider.get());
  }

  /**
   * Stores the module and provider only; the dimension is looked up fresh on each get.
   */
  public static ImagesModule_ProvideAdListAvatarSizeInPixels$app_tayaraReleaseFactory create(ImagesModule module, Provider<Resources> resourcesProvider) {
    return new ImagesModule_ProvideAdListAvatarSizeInPixels$app_tayaraReleaseFactory(module, resourcesProvider);
  }

  /**
   * Static bridge returning the raw int, with no factory instance and no boxing.
   */
  public static int provideAdListAvatarSizeInPixels$app_tayaraRelease(ImagesModule module, Resources resources) {
    return module.provideAdListAvatarSizeInPixels$app_tayaraRelease(resources);
  }
}
