/*
 * Dagger members injector for CameraRollFragment that holds one provider per injected field. On
 * injectMembers it takes a value from each provider and writes it straight into the fragment. The
 * Android injector is set first through the superclass's injector, and then the presenter, tracker
 * and images directory follow. The static inject methods let other generated code set one field
 * without an instance of this class.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.cameraroll;

import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;

import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import java.io.File;

import javax.inject.Provider;

public final class CameraRollFragment_MembersInjector implements MembersInjector<CameraRollFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<CameraRollPresenter> presenterProvider;

  public final Provider<StepByStepPostListingEventTracker> trackerProvider;

  public final Provider<File> imagesDirectoryProvider;

  public CameraRollFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CameraRollPresenter> presenterProvider,
      Provider<StepByStepPostListingEventTracker> trackerProvider,
      Provider<File> imagesDirectoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
    this.imagesDirectoryProvider = imagesDirectoryProvider;
  }

  /**
   * Only wraps the providers; none of them is called until injectMembers runs.
   */
  public static MembersInjector<CameraRollFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CameraRollPresenter> presenterProvider,
      Provider<StepByStepPostListingEventTracker> trackerProvider,
      Provider<File> imagesDirectoryProvider) {
    return new CameraRollFragment_MembersInjector(
        androidInjectorProvider, presenterProvider, trackerProvider, imagesDirectoryProvider);
  }

  @Override
  public void injectMembers(CameraRollFragment instance) {
    // get() is called on every injection, so whether the fragment receives a shared instance
    // depends on how each provider is scoped.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectImagesDirectory(instance, imagesDirectoryProvider.get());
  }

  /**
   * Assigns the field directly, so the target fields must not be private.
   */
  public static void injectPresenter(
      CameraRollFragment instance, CameraRollPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTracker(
      CameraRollFragment instance, StepByStepPostListingEventTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectImagesDirectory(CameraRollFragment instance, File imagesDirectory) {
    instance.imagesDirectory = imagesDirectory;
  }
}
