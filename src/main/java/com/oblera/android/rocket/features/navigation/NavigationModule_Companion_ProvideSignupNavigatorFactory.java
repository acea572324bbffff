/*
 * Builds the AuthNavigator for injection through the companion module's provideSignupNavigator,
 * feeding it a NavigationActivity, an ActivityResultHelper and an IsUserLoggedInUseCase. get()
 * resolves the three providers on every call and passes the values to the static helper. Callers
 * that already hold the three instances can use that helper directly. It rejects a null navigator
 * before the navigator reaches any consumer.
 */
package com.oblera.android.rocket.features.navigation;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.features.auth.AuthNavigator;
import com.oblera.android.rocket.features.auth.usecases.IsUserLoggedInUseCase;
import com.oblera.android.rocket.utils.ActivityResultHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationModule_Companion_ProvideSignupNavigatorFactory implements Factory<AuthNavigator> {
  public final NavigationModule.Companion module;

  public final Provider<NavigationActivity> navigationActivityProvider;

  public final Provider<ActivityResultHelper> activityResultHelperProvider;

  public final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

  public NavigationModule_Companion_ProvideSignupNavigatorFactory(
      NavigationModule.Companion module,
      Provider<NavigationActivity> navigationActivityProvider,
      Provider<ActivityResultHelper> activityResultHelperProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider) {
    this.module = module;
    this.navigationActivityProvider = navigationActivityProvider;
    this.activityResultHelperProvider = activityResultHelperProvider;
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
  }

  @Override
  public AuthNavigator get() {
    // Providers are resolved left to right, so the activity is fetched first. A provider that
    // throws stops the later ones from being asked. No result is kept between calls.
    return provideSignupNavigator(module, navigationActivityProvider.get(), activityResultHelperProvider.get(), isUserLoggedInUseCaseProvider.get());
  }

  public static NavigationModule_Companion_ProvideSignupNavigatorFactory create(
      NavigationModule.Companion module,
      Provider<NavigationActivity> navigationActivityProvider,
      Provider<ActivityResultHelper> activityResultHelperProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider) {
    // Only wraps the arguments; no provider is called until get().
    return new NavigationModule_Companion_ProvideSignupNavigatorFactory(module, navigationActivityProvider, activityResultHelperProvider, isUserLoggedInUseCaseProvider);
  }

  public static AuthNavigator provideSignupNavigator(NavigationModule.Companion instance,
      NavigationActivity navigationActivity, ActivityResultHelper activityResultHelper,
      IsUserLoggedInUseCase isUserLoggedInUseCase) {
    AuthNavigator navigator = instance.provideSignupNavigator(navigationActivity, activityResultHelper, isUserLoggedInUseCase);
    // Throws NullPointerException with this message when the module returns null.
    Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }
}
