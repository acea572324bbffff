/*
 * Builds the AuthNavigator for injection by calling NavigationModule's static
 * provideSignupNavigator with a NavigationActivity, an ActivityResultHelper and an
 * IsUserLoggedInUseCase. Unlike the companion variant, it holds only the three providers and no
 * module instance. get() resolves them on each call and routes through the static helper, which
 * rejects a null navigator.
 */
package com.oblera.android.rocket.features.navigation;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.features.auth.AuthNavigator;
import com.oblera.android.rocket.features.auth.usecases.IsUserLoggedInUseCase;
import com.oblera.android.rocket.utils.ActivityResultHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationModule_ProvideSignupNavigatorFactory implements Factory<AuthNavigator> {
  public final Provider<NavigationActivity> navigationActivityProvider;

  public final Provider<ActivityResultHelper> activityResultHelperProvider;

  public final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

  public NavigationModule_ProvideSignupNavigatorFactory(
      Provider<NavigationActivity> navigationActivityProvider,
      Provider<ActivityResultHelper> activityResultHelperProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider) {

    this.navigationActivityProvider = navigationActivityProvider;
    this.activityResultHelperProvider = activityResultHelperProvider;
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
  }

  @Override
  public AuthNavigator get() {
    // Providers are resolved left to right on every call, and no navigator is kept here. Any
    // sharing of instances must come from how the providers themselves are scoped.
    return provideSignupNavigator(navigationActivityProvider.get(), activityResultHelperProvider.get(), isUserLoggedInUseCaseProvider.get());
  }

  public static NavigationModule_ProvideSignupNavigatorFactory create(
      Provider<NavigationActivity> navigationActivityProvider,
      Provider<ActivityResultHelper> activityResultHelperProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider) {
    // Stores the providers only; nothing is resolved until get().
    return new NavigationModule_ProvideSignupNavigatorFactory(navigationActivityProvider, activityResultHelperProvider, isUserLoggedInUseCaseProvider);
  }

  public static AuthNavigator provideSignupNavigator(NavigationActivity navigationActivity,
      ActivityResultHelper activityResultHelper,
      IsUserLoggedInUseCase isUserLoggedInUseCase) {
    AuthNavigator navigator = NavigationModule.provideSignupNavigator(navigationActivity, activityResultHelper, isUserLoggedInUseCase);
    // Throws NullPointerException with this message if the module returns null.
    Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }
}
