/*
 * Supplies an ActivityResultHelper for injection by passing the NavigationActivity from its
 * provider to NavigationModule's static provideActivityResultHelper. Unlike the companion variant,
 * it holds no module instance, only the one provider.
 */
package com.oblera.android.rocket.features.navigation;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.utils.ActivityResultHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationModule_ProvideActivityResultHelperFactory implements Factory<ActivityResultHelper> {
  public final Provider<NavigationActivity> navigationActivityProvider;

  public NavigationModule_ProvideActivityResultHelperFactory(
      Provider<NavigationActivity> navigationActivityProvider) {

    this.navigationActivityProvider = navigationActivityProvider;
  }

  @Override
  public ActivityResultHelper get() {
    // Each call fetches the activity again and asks the module for a result; nothing is cached
    // here.
    return provideActivityResultHelper(navigationActivityProvider.get());
  }

  public static NavigationModule_ProvideActivityResultHelperFactory create(
      Provider<NavigationActivity> navigationActivityProvider) {
    return new NavigationModule_ProvideActivityResultHelperFactory(navigationActivityProvider);
  }

  public static ActivityResultHelper provideActivityResultHelper(
      NavigationActivity instance) {
    ActivityResultHelper helper = NavigationModule.provideActivityResultHelper(instance);
    // A null helper throws NullPointerException with this message.
    Preconditions.checkNotNull(helper, "Cannot return null from a non-@Nullable @Provides method");
    return helper;
  }
}
