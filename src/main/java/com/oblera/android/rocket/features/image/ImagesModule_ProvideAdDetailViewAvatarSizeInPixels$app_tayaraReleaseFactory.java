package com.oblera.android.rocket.features.image;

import android.content.res.Resources;

import j.d.b;

import n.a.a_2;

/**
 * Resolves Resources on every get and delegates to the module method, so no size is cached.
 */
public final class ImagesModule_ProvideAdDetailViewAvatarSizeInPixels$app_tayaraReleaseFactory implements b<Integer> {
  public final ImagesModule module;
  public final a_2<Resources> resourcesProvider;

  public ImagesModule_ProvideAdDetailViewAvatarSizeInPixels$app_tayaraReleaseFactory(ImagesModule module, a_2<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Integer get() {
    // The int returned by the module is autoboxed to Integer.
    return provideAdDetailViewAvatarSizeInPixels$app_tayaraRelease(module, resourcesProvider.get());
  }

  public static ImagesModule_ProvideAdDetailViewAvatarSizeInPixels$app_tayaraReleaseFactory create(ImagesModule module, a_2<Resources> resourcesProvider) {
    return new ImagesModule_ProvideAdDetailViewAvatarSizeInPixels$app_tayaraReleaseFactory(module, resourcesProvider);
  }

  /**
   * Static form lets callers reach the module method without a factory instance.
   */
  public static int provideAdDetailViewAvatarSizeInPixels$app_tayaraRelease(ImagesModule module, Resources resources) {
    return module.provideAdDetailViewAvatarSizeInPixels$app_tayaraRelease(resources);
  }
}
