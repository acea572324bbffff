/*
 * Dagger factory that supplies ImageUtils by calling ImagesModule.providesImageUtils on every get,
 * so each lookup asks the module again instead of reusing an earlier value. get turns a null
 * result into a NullPointerException with the message shown, while the static proxy returns
 * whatever the module gives, null included.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.oblera.android.rocket.utils.ImageUtils;

public final class ImagesModule_ProvidesImageUtilsFactory implements Factory<ImageUtils> {
  private final ImagesModule module;

  public ImagesModule_ProvidesImageUtilsFactory(ImagesModule module) {
    this.module = module;
  }

  @Override
  public ImageUtils get() {
    return Preconditions.checkNotNull(
        module.providesImageUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageUtils> create(ImagesModule module) {
    return new ImagesModule_ProvidesImageUtilsFactory(module);
  }

  /**
   * Proxies {@link ImagesModule#providesImageUtils()}.
   */
  public static ImageUtils proxyProvidesImageUtils(ImagesModule instance) {
    return instance.providesImageUtils();
  }
}
