/*
 * Dagger factory that exposes ImagesModule's ad-detail avatar size as an Integer. get resolves
 * Resources from its provider on each call and delegates to the module through the static helper,
 * boxing the int result.
 */
package com.oblera.android.rocket.features.image;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImagesModule_ProvideAdDetailViewAvatarSizeInPixels$app_tayaraReleaseFactory implements Factory<Integer> {
  public final ImagesModule module;
  public final Provider<Resources> resourcesProvider;

  public ImagesModule_ProvideAdDetailViewAvatarSizeInPixels$app_tayaraReleaseFactory(ImagesModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Integer get() {
    return provideAdDetailViewAvatarSizeInPixels$app_tayaraRelease(module, resourcesProvider.get());
  }

  /**
   * Keeps the module and provider as given; no resource is read until get.
   */
  public static ImagesModule_ProvideAdDetailViewAvatarSizeInPixels$app_tayaraReleaseFactory create(ImagesModule module, Provider<Resources> resourcesProvider) {
    return new ImagesModule_ProvideAdDetailViewAvatarSizeInPixels$app_tayaraReleaseFactory(module, resourcesProvider);
  }

  /**
   * Static bridge that returns the raw int without creating a factory or boxing the value.
   */
  public static int provideAdDetailViewAvatarSizeInPixels$app_tayaraRelease(ImagesModule module, Resources resources) {
    return module.provideAdDetailViewAvatarSizeInPixels$app_tayaraRelease(resources);
  }
}
