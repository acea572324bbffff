/*
 * Builds an AuthNavigator each time get() is called, from providers for the activity, the
 * ActivityResultHelper and the IsUserLoggedInUseCase, passed through the held Companion. The
 * static provideSignupNavigator is the one place the Companion is called and its result
 * null-checked, and get() routes through it.
 */
package com.oblera.android.rocket.features.details;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.features.auth.AuthNavigator;
import com.oblera.android.rocket.features.auth.usecases.IsUserLoggedInUseCase;
import com.oblera.android.rocket.utils.ActivityResultHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertDetailFragmentModule_Companion_ProvideSignupNavigatorFactory implements Factory<AuthNavigator> {
  /**
   * Companion that constructs the navigator; held so get() can call it without the outer static
   * wrapper.
   */
  public final AdvertDetailFragmentModule.Companion module;

  public final Provider<AdvertDetailActivity> advertDetailActivityProvider;

  public final Provider<ActivityResultHelper> activityResultHelperProvider;

  public final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

  public AdvertDetailFragmentModule_Companion_ProvideSignupNavigatorFactory(
      AdvertDetailFragmentModule.Companion module,
      Provider<AdvertDetailActivity> advertDetailActivityProvider,
      Provider<ActivityResultHelper> activityResultHelperProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider) {
    this.module = module;
    this.advertDetailActivityProvider = advertDetailActivityProvider;
    this.activityResultHelperProvider = activityResultHelperProvider;
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
  }

  @Override
  public AuthNavigator get() {
    // The three providers are read left to right within one call, and nothing is cached between
    // get() calls, so each call asks them again.
    return provideSignupNavigator(module, advertDetailActivityProvider.get(), activityResultHelperProvider.get(), isUserLoggedInUseCaseProvider.get());
  }

  public static AdvertDetailFragmentModule_Companion_ProvideSignupNavigatorFactory create(
      AdvertDetailFragmentModule.Companion module,
      Provider<AdvertDetailActivity> advertDetailActivityProvider,
      Provider<ActivityResultHelper> activityResultHelperProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider) {
    return new AdvertDetailFragmentModule_Companion_ProvideSignupNavigatorFactory(module, advertDetailActivityProvider, activityResultHelperProvider, isUserLoggedInUseCaseProvider);
  }

  public static AuthNavigator provideSignupNavigator(AdvertDetailFragmentModule.Companion instance,
      AdvertDetailActivity advertDetailActivity, ActivityResultHelper activityResultHelper,
      IsUserLoggedInUseCase isUserLoggedInUseCase) {
    AuthNavigator navigator = instance.provideSignupNavigator(advertDetailActivity, activityResultHelper, isUserLoggedInUseCase);
    // A null navigator stops here with a NullPointerException; since the Companion returns a newly
    // constructed AuthNavigator, this check does not fire on that path.
    Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }
}
