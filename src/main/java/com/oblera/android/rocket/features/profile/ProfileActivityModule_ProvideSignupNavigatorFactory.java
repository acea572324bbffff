/*
 * Dagger factory for AuthNavigator built through the static
 * ProfileActivityModule.provideSignupNavigator. It needs no module instance, only providers for
 * the activity, the ActivityResultHelper and IsUserLoggedInUseCase; get resolves them and the
 * static method builds the navigator and checks it for null.
 */
package com.oblera.android.rocket.features.profile;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.features.auth.AuthNavigator;
import com.oblera.android.rocket.features.auth.usecases.IsUserLoggedInUseCase;
import com.oblera.android.rocket.utils.ActivityResultHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileActivityModule_ProvideSignupNavigatorFactory implements Factory<AuthNavigator> {
  public final Provider<ProfileActivity> profileActivityProvider;

  public final Provider<ActivityResultHelper> activityResultHelperProvider;

  public final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

  public ProfileActivityModule_ProvideSignupNavigatorFactory(
      Provider<ProfileActivity> profileActivityProvider,
      Provider<ActivityResultHelper> activityResultHelperProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider) {
    this.profileActivityProvider = profileActivityProvider;
    this.activityResultHelperProvider = activityResultHelperProvider;
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
  }

  @Override
  public AuthNavigator get() {
    // All three providers are queried on every call, so each get yields a fresh AuthNavigator from
    // the Companion's constructor call.
    return provideSignupNavigator(profileActivityProvider.get(), activityResultHelperProvider.get(), isUserLoggedInUseCaseProvider.get());
  }

  public static ProfileActivityModule_ProvideSignupNavigatorFactory create(
      Provider<ProfileActivity> profileActivityProvider,
      Provider<ActivityResultHelper> activityResultHelperProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider) {
    return new ProfileActivityModule_ProvideSignupNavigatorFactory(profileActivityProvider, activityResultHelperProvider, isUserLoggedInUseCaseProvider);
  }

  public static AuthNavigator provideSignupNavigator(ProfileActivity profileActivity,
      ActivityResultHelper activityResultHelper, IsUserLoggedInUseCase isUserLoggedInUseCase) {
    // Passes through the static module method to the shared Companion, which returns new
    // AuthNavigator(activity, helper, loginUseCase).
    AuthNavigator navigator = ProfileActivityModule.provideSignupNavigator(profileActivity, activityResultHelper, isUserLoggedInUseCase);
    // A null result throws NullPointerException with this message rather than reaching the
    // injection site.
    Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }
}
