/*
 * Wraps LaunchModule.provideActivityResultHelper as a Factory. Each get() takes the current
 * LaunchActivity from its provider, asks the module for a helper and rejects a null result.
 */
package com.oblera.android.rocket.features.launcher;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.utils.ActivityResultHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no cached helper; the module is asked again on every get(). Any single shared instance has
 * to come from a scoping wrapper around this factory.
 */
public final class LaunchModule_ProvideActivityResultHelperFactory implements Factory<ActivityResultHelper> {
  public final LaunchModule module;

  public final Provider<LaunchActivity> launchActivityProvider;

  public LaunchModule_ProvideActivityResultHelperFactory(LaunchModule module,
      Provider<LaunchActivity> launchActivityProvider) {
    this.module = module;
    this.launchActivityProvider = launchActivityProvider;
  }

  @Override
  public ActivityResultHelper get() {
    return provideActivityResultHelper(module, launchActivityProvider.get());
  }

  public static LaunchModule_ProvideActivityResultHelperFactory create(LaunchModule module,
      Provider<LaunchActivity> launchActivityProvider) {
    return new LaunchModule_ProvideActivityResultHelperFactory(module, launchActivityProvider);
  }

  /**
   * Static, so code that already holds the module and the activity can build the helper without
   * going through a provider.
   */
  public static ActivityResultHelper provideActivityResultHelper(LaunchModule instance,
      LaunchActivity launchActivity) {
    ActivityResultHelper activityResultHelper = instance.provideActivityResultHelper(launchActivity);
    // fails when the module returned null
    Preconditions.checkNotNull(activityResultHelper, "Cannot return null from a non-@Nullable @Provides method");
    return activityResultHelper;
  }
}
