/*
 * Dagger Factory for the images directory File. get() fetches the Application from its provider on
 * every call and delegates to CameraModule, and the static helper refuses a null result.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.camera;

import dagger.internal.Preconditions;

import android.app.Application;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

public final class CameraModule_ProvidesImagesDirectory$app_tayaraReleaseFactory implements Factory<File> {
  public final CameraModule module;

  public final Provider<Application> applicationProvider;

  public CameraModule_ProvidesImagesDirectory$app_tayaraReleaseFactory(CameraModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    return providesImagesDirectory$app_tayaraRelease(module, applicationProvider.get());
  }

  public static CameraModule_ProvidesImagesDirectory$app_tayaraReleaseFactory create(
      CameraModule module, Provider<Application> applicationProvider) {
    return new CameraModule_ProvidesImagesDirectory$app_tayaraReleaseFactory(module, applicationProvider);
  }

  public static File providesImagesDirectory$app_tayaraRelease(CameraModule instance,
      Application application) {
    File file = instance.providesImagesDirectory$app_tayaraRelease(application);
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message, so a
    // null directory fails at injection time rather than later.
    Preconditions.checkNotNull(file, "Cannot return null from a non-@Nullable @Provides method");
    return file;
  }
}
