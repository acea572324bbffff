/*
 * Builds an ActivityResultHelper for injection by fetching the NavigationActivity from its
 * provider and handing it to the companion module's provideActivityResultHelper method. Nothing is
 * cached, so every get() asks the module again.
 */
package com.oblera.android.rocket.features.navigation;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.utils.ActivityResultHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationModule_Companion_ProvideActivityResultHelperFactory implements Factory<ActivityResultHelper> {
  public final NavigationModule.Companion module;

  public final Provider<NavigationActivity> navigationActivityProvider;

  public NavigationModule_Companion_ProvideActivityResultHelperFactory(
      NavigationModule.Companion module,
      Provider<NavigationActivity> navigationActivityProvider) {
    this.module = module;
    this.navigationActivityProvider = navigationActivityProvider;
  }

  @Override
  public ActivityResultHelper get() {
    // The activity is read from its provider at call time, not when the factory is built.
    return provideActivityResultHelper(module, navigationActivityProvider.get());
  }

  public static NavigationModule_Companion_ProvideActivityResultHelperFactory create(
      NavigationModule.Companion module,
      Provider<NavigationActivity> navigationActivityProvider) {
    return new NavigationModule_Companion_ProvideActivityResultHelperFactory(module, navigationActivityProvider);
  }

  public static ActivityResultHelper provideActivityResultHelper(
      NavigationModule.Companion instance, NavigationActivity activity) {
    ActivityResultHelper helper = instance.provideActivityResultHelper(activity);
    // A null from the module throws a NullPointerException with this message, so injection stops
    // instead of passing null onward.
    Preconditions.checkNotNull(helper, "Cannot return null from a non-@Nullable @Provides method");
    return helper;
  }
}
