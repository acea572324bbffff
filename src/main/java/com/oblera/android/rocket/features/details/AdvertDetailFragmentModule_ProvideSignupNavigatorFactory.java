package com.oblera.android.rocket.features.details;

import a.h.e.p.o0.h2;

import com.oblera.android.rocket.features.auth.AuthNavigator;
import com.oblera.android.rocket.features.auth.usecases.IsUserLoggedInUseCase;
import com.oblera.android.rocket.utils.ActivityResultHelper;

import j.d.b;

import n.a.a_2;

/**
 * Uses the static module method, which forwards to Companion, so behaviour matches the Companion
 * navigator factory.
 */
public final class AdvertDetailFragmentModule_ProvideSignupNavigatorFactory implements b<AuthNavigator> {
  public final a_2<AdvertDetailActivity> advertDetailActivityProvider;

  public final a_2<ActivityResultHelper> activityResultHelperProvider;

  public final a_2<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

  public AdvertDetailFragmentModule_ProvideSignupNavigatorFactory(
      a_2<AdvertDetailActivity> advertDetailActivityProvider,
      a_2<ActivityResultHelper> activityResultHelperProvider,
      a_2<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider) {
    this.advertDetailActivityProvider = advertDetailActivityProvider;
    this.activityResultHelperProvider = activityResultHelperProvider;
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
  }

  @Override
  public AuthNavigator get() {
    // Each call reads all three providers and builds a new AuthNavigator. Argument order is
    // activity, result helper, logged-in check.
    return provideSignupNavigator(advertDetailActivityProvider.get(), activityResultHelperProvider.get(), isUserLoggedInUseCaseProvider.get());
  }

  public static AdvertDetailFragmentModule_ProvideSignupNavigatorFactory create(
      a_2<AdvertDetailActivity> advertDetailActivityProvider,
      a_2<ActivityResultHelper> activityResultHelperProvider,
      a_2<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider) {
    return new AdvertDetailFragmentModule_ProvideSignupNavigatorFactory(advertDetailActivityProvider, activityResultHelperProvider, isUserLoggedInUseCaseProvider);
  }

  public static AuthNavigator provideSignupNavigator(AdvertDetailActivity advertDetailActivity,
      ActivityResultHelper activityResultHelper, IsUserLoggedInUseCase isUserLoggedInUseCase) {
    // Swapping the ActivityResultHelper and IsUserLoggedInUseCase arguments would not compile.
    // Keep the order aligned with the module method.
    AuthNavigator navigator = AdvertDetailFragmentModule.provideSignupNavigator(advertDetailActivity, activityResultHelper, isUserLoggedInUseCase);
    h2.c(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }
}
