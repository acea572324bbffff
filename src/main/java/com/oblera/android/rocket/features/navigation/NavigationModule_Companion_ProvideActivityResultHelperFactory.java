package com.oblera.android.rocket.features.navigation;

import a.h.e.p.o0.h2;

import com.oblera.android.rocket.utils.ActivityResultHelper;

import j.d.b;

import n.a.a_2;

public final class NavigationModule_Companion_ProvideActivityResultHelperFactory implements b<ActivityResultHelper> {
  public final NavigationModule.Companion module;

  public final a_2<NavigationActivity> navigationActivityProvider;

  public NavigationModule_Companion_ProvideActivityResultHelperFactory(
      NavigationModule.Companion module,
      a_2<NavigationActivity> navigationActivityProvider) {
    this.module = module;
    this.navigationActivityProvider = navigationActivityProvider;
  }

  @Override
  public ActivityResultHelper get() {
    // Each call resolves the activity and asks the module for a new helper; this class caches
    // nothing.
    return provideActivityResultHelper(module, navigationActivityProvider.get());
  }

  public static NavigationModule_Companion_ProvideActivityResultHelperFactory create(
      NavigationModule.Companion module,
      a_2<NavigationActivity> navigationActivityProvider) {
    return new NavigationModule_Companion_ProvideActivityResultHelperFactory(module, navigationActivityProvider);
  }

  public static ActivityResultHelper provideActivityResultHelper(
      NavigationModule.Companion instance, NavigationActivity activity) {
    ActivityResultHelper helper = instance.provideActivityResultHelper(activity);
    // The result is checked against null with the message that a non-@Nullable @Provides method
    // must not return null.
    h2.c(helper, "Cannot return null from a non-@Nullable @Provides method");
    return helper;
  }
}
