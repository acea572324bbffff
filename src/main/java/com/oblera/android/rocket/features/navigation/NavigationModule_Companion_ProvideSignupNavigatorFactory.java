package com.oblera.android.rocket.features.navigation;

import a.h.e.p.o0.h2;

import com.oblera.android.rocket.features.auth.AuthNavigator;
import com.oblera.android.rocket.features.auth.usecases.IsUserLoggedInUseCase;
import com.oblera.android.rocket.utils.ActivityResultHelper;

import j.d.b;

import n.a.a_2;

/**
 * Builds the AuthNavigator from the companion module's provideSignupNavigator, passing it the
 * activity, the result helper and the login-state use case.
 */
public final class NavigationModule_Companion_ProvideSignupNavigatorFactory implements b<AuthNavigator> {
  public final NavigationModule.Companion module;

  public final a_2<NavigationActivity> navigationActivityProvider;

  public final a_2<ActivityResultHelper> activityResultHelperProvider;

  public final a_2<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

  public NavigationModule_Companion_ProvideSignupNavigatorFactory(
      NavigationModule.Companion module,
      a_2<NavigationActivity> navigationActivityProvider,
      a_2<ActivityResultHelper> activityResultHelperProvider,
      a_2<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider) {
    this.module = module;
    this.navigationActivityProvider = navigationActivityProvider;
    this.activityResultHelperProvider = activityResultHelperProvider;
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
  }

  @Override
  public AuthNavigator get() {
    // All three providers are queried on every get(), in the parameter order of
    // provideSignupNavigator. Nothing is cached, so any reuse depends on those providers.
    return provideSignupNavigator(module, navigationActivityProvider.get(), activityResultHelperProvider.get(), isUserLoggedInUseCaseProvider.get());
  }

  public static NavigationModule_Companion_ProvideSignupNavigatorFactory create(
      NavigationModule.Companion module,
      a_2<NavigationActivity> navigationActivityProvider,
      a_2<ActivityResultHelper> activityResultHelperProvider,
      a_2<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider) {
    return new NavigationModule_Companion_ProvideSignupNavigatorFactory(module, navigationActivityProvider, activityResultHelperProvider, isUserLoggedInUseCaseProvider);
  }

  public static AuthNavigator provideSignupNavigator(NavigationModule.Companion instance,
      NavigationActivity navigationActivity, ActivityResultHelper activityResultHelper,
      IsUserLoggedInUseCase isUserLoggedInUseCase) {
    AuthNavigator navigator = instance.provideSignupNavigator(navigationActivity, activityResultHelper, isUserLoggedInUseCase);
    // The navigator is checked against null before it is handed out, with the same non-@Nullable
    // message as the other provide methods.
    h2.c(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }
}
