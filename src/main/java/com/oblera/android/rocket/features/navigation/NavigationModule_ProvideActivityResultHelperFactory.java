package com.oblera.android.rocket.features.navigation;

import a.h.e.p.o0.h2;

import com.oblera.android.rocket.utils.ActivityResultHelper;

import j.d.b;

import n.a.a_2;

/**
 * Static counterpart of the companion factory: it calls
 * NavigationModule.provideActivityResultHelper directly and holds no module instance.
 */
public final class NavigationModule_ProvideActivityResultHelperFactory implements b<ActivityResultHelper> {
  public final a_2<NavigationActivity> navigationActivityProvider;

  public NavigationModule_ProvideActivityResultHelperFactory(
      a_2<NavigationActivity> navigationActivityProvider) {

    this.navigationActivityProvider = navigationActivityProvider;
  }

  @Override
  public ActivityResultHelper get() {
    // The activity is resolved on each call, so every get() yields whatever the module method
    // returns for it.
    return provideActivityResultHelper(navigationActivityProvider.get());
  }

  public static NavigationModule_ProvideActivityResultHelperFactory create(
      a_2<NavigationActivity> navigationActivityProvider) {
    return new NavigationModule_ProvideActivityResultHelperFactory(navigationActivityProvider);
  }

  public static ActivityResultHelper provideActivityResultHelper(
      NavigationActivity instance) {
    ActivityResultHelper helper = NavigationModule.provideActivityResultHelper(instance);
    h2.c(helper, "Cannot return null from a non-@Nullable @Provides method");
    return helper;
  }
}
