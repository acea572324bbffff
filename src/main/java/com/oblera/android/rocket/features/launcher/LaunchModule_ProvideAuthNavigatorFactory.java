/*
 * Builds an AuthNavigator through LaunchModule on each get() call. It first pulls the activity,
 * the ActivityResultHelper and the IsUserLoggedInUseCase from their providers, then rejects a null
 * result. Nothing is cached here, so every call yields whatever new object the module returns.
 */
package com.oblera.android.rocket.features.launcher;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.features.auth.AuthNavigator;
import com.oblera.android.rocket.features.auth.usecases.IsUserLoggedInUseCase;
import com.oblera.android.rocket.utils.ActivityResultHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchModule_ProvideAuthNavigatorFactory implements Factory<AuthNavigator> {
  public final LaunchModule module;

  public final Provider<LaunchActivity> launchActivityProvider;

  public final Provider<ActivityResultHelper> activityResultHelperProvider;

  public final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

  public LaunchModule_ProvideAuthNavigatorFactory(LaunchModule module,
      Provider<LaunchActivity> launchActivityProvider,
      Provider<ActivityResultHelper> activityResultHelperProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider) {
    this.module = module;
    this.launchActivityProvider = launchActivityProvider;
    this.activityResultHelperProvider = activityResultHelperProvider;
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the activity is requested first and the use
   * case last; if one provider throws, the providers after it are not called and no navigator is
   * built.
   */
  @Override
  public AuthNavigator get() {
    return provideAuthNavigator(module, launchActivityProvider.get(), activityResultHelperProvider.get(), isUserLoggedInUseCaseProvider.get());
  }

  /**
   * Only stores the module and the three providers; none of them is called until get().
   */
  public static LaunchModule_ProvideAuthNavigatorFactory create(LaunchModule module,
      Provider<LaunchActivity> launchActivityProvider,
      Provider<ActivityResultHelper> activityResultHelperProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider) {
    return new LaunchModule_ProvideAuthNavigatorFactory(module, launchActivityProvider, activityResultHelperProvider, isUserLoggedInUseCaseProvider);
  }

  /**
   * Shares the same null check as get(), so callers that pass ready values directly still cannot
   * receive a null navigator.
   */
  public static AuthNavigator provideAuthNavigator(LaunchModule instance,
      LaunchActivity launchActivity, ActivityResultHelper activityResultHelper,
      IsUserLoggedInUseCase isUserLoggedInUseCase) {
    AuthNavigator authNavigator = instance.provideAuthNavigator(launchActivity, activityResultHelper, isUserLoggedInUseCase);
    // fails when the module returned null
    Preconditions.checkNotNull(authNavigator, "Cannot return null from a non-@Nullable @Provides method");
    return authNavigator;
  }
}
