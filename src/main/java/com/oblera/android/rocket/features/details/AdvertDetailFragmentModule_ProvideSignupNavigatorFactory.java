/*
 * Builds an AuthNavigator from providers for the activity, the ActivityResultHelper and the
 * IsUserLoggedInUseCase by calling the outer module's static provideSignupNavigator rather than a
 * held Companion. That static method forwards to the Companion, which constructs a new
 * AuthNavigator from the three values, so this class and the Companion-based factory build
 * navigators the same way.
 */
package com.oblera.android.rocket.features.details;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.features.auth.AuthNavigator;
import com.oblera.android.rocket.features.auth.usecases.IsUserLoggedInUseCase;
import com.oblera.android.rocket.utils.ActivityResultHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertDetailFragmentModule_ProvideSignupNavigatorFactory implements Factory<AuthNavigator> {
  public final Provider<AdvertDetailActivity> advertDetailActivityProvider;

  public final Provider<ActivityResultHelper> activityResultHelperProvider;

  public final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

  public AdvertDetailFragmentModule_ProvideSignupNavigatorFactory(
      Provider<AdvertDetailActivity> advertDetailActivityProvider,
      Provider<ActivityResultHelper> activityResultHelperProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider) {
    this.advertDetailActivityProvider = advertDetailActivityProvider;
    this.activityResultHelperProvider = activityResultHelperProvider;
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
  }

  @Override
  public AuthNavigator get() {
    // Each provider is asked once per get(), in the order activity, helper, use case, matching the
    // parameter order of provideSignupNavigator.
    return provideSignupNavigator(advertDetailActivityProvider.get(), activityResultHelperProvider.get(), isUserLoggedInUseCaseProvider.get());
  }

  public static AdvertDetailFragmentModule_ProvideSignupNavigatorFactory create(
      Provider<AdvertDetailActivity> advertDetailActivityProvider,
      Provider<ActivityResultHelper> activityResultHelperProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider) {
    return new AdvertDetailFragmentModule_ProvideSignupNavigatorFactory(advertDetailActivityProvider, activityResultHelperProvider, isUserLoggedInUseCaseProvider);
  }

  public static AuthNavigator provideSignupNavigator(AdvertDetailActivity advertDetailActivity,
      ActivityResultHelper activityResultHelper, IsUserLoggedInUseCase isUserLoggedInUseCase) {
    AuthNavigator navigator = AdvertDetailFragmentModule.provideSignupNavigator(advertDetailActivity, activityResultHelper, isUserLoggedInUseCase);
    // The outer method's result is checked before returning; a null would throw
    // NullPointerException with the non-@Nullable message.
    Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }
}
