/*
 * Dagger factory for AuthNavigator that routes through a ProfileActivityModule.Companion instance.
 * It keeps the module plus three providers, for the activity, the ActivityResultHelper and
 * IsUserLoggedInUseCase; get resolves all three and hands them, with the module, to the static
 * provideSignupNavigator, which calls the Companion and rejects a null result.
 */
package com.oblera.android.rocket.features.profile;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.features.auth.AuthNavigator;
import com.oblera.android.rocket.features.auth.usecases.IsUserLoggedInUseCase;
import com.oblera.android.rocket.utils.ActivityResultHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileActivityModule_Companion_ProvideSignupNavigatorFactory implements Factory<AuthNavigator> {
  /**
   * Companion instance whose provideSignupNavigator does the construction; it is held directly,
   * not through a Provider.
   */
  public final ProfileActivityModule.Companion module;

  public final Provider<ProfileActivity> profileActivityProvider;

  public final Provider<ActivityResultHelper> activityResultHelperProvider;

  public final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

  public ProfileActivityModule_Companion_ProvideSignupNavigatorFactory(
      ProfileActivityModule.Companion module, Provider<ProfileActivity> profileActivityProvider,
      Provider<ActivityResultHelper> activityResultHelperProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider) {
    this.module = module;
    this.profileActivityProvider = profileActivityProvider;
    this.activityResultHelperProvider = activityResultHelperProvider;
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
  }

  @Override
  public AuthNavigator get() {
    // Provider values are fetched on every get, in the order activity, helper, login use case,
    // which is also the argument order the Companion expects.
    return provideSignupNavigator(module, profileActivityProvider.get(), activityResultHelperProvider.get(), isUserLoggedInUseCaseProvider.get());
  }

  public static ProfileActivityModule_Companion_ProvideSignupNavigatorFactory create(
      ProfileActivityModule.Companion module,
      Provider<ProfileActivity> profileActivityProvider,
      Provider<ActivityResultHelper> activityResultHelperProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider) {
    return new ProfileActivityModule_Companion_ProvideSignupNavigatorFactory(module, profileActivityProvider, activityResultHelperProvider, isUserLoggedInUseCaseProvider);
  }

  public static AuthNavigator provideSignupNavigator(ProfileActivityModule.Companion instance,
      ProfileActivity profileActivity, ActivityResultHelper activityResultHelper,
      IsUserLoggedInUseCase isUserLoggedInUseCase) {
    AuthNavigator navigator = instance.provideSignupNavigator(profileActivity, activityResultHelper, isUserLoggedInUseCase);
    // If the Companion returns null, this throws NullPointerException with the quoted message, so
    // a caller that gets a value back always has a navigator.
    Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }
}
