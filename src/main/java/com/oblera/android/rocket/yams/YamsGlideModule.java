/*
 * Configures Glide for the app by registering one model loader, built by the shared
 * YamsV0FreeSizeLoader factory, that turns YamsImage models into InputStreams.
 */
package com.oblera.android.rocket.yams;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

import android.content.Context;

import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class YamsGlideModule extends AppGlideModule {

  @Override
  public void registerComponents(@NotNull final Context context, @NotNull Glide glide,
      @NotNull Registry registry) {
    if (context == null) {
      Intrinsics.checkParameterIsNotNull(null, "context");
      throw null;
    }
    if (glide == null) {
      Intrinsics.checkParameterIsNotNull(null, "glide");
      throw null;
    }
    if (registry == null) {
      Intrinsics.checkParameterIsNotNull(null, "registry");
      throw null;
    }
    YamsV0FreeSizeLoader.Factory factory = YamsV0FreeSizeLoader.Factory.INSTANCE;
    // append puts this loader after any already registered for YamsImage to InputStream.
    registry.append(YamsImage.class, InputStream.class, factory);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return false;
  }
}
