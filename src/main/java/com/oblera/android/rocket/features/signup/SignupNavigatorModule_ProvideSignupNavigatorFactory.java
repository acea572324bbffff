/*
 * Builds SignupNavigator instances through the module, pulling an ActivityResultHelper and an
 * AuthenticationAgent from their providers on every get() and rejecting a null result.
 */
package com.oblera.android.rocket.features.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.oblera.android.rocket.utils.ActivityResultHelper;

import javax.inject.Provider;

public final class SignupNavigatorModule_ProvideSignupNavigatorFactory
        implements Factory<SignupNavigator> {
  private final SignupNavigatorModule module;
  private final Provider<ActivityResultHelper> activityResultHelperProvider;
  private final Provider<AuthenticationAgent> authenticationAgentProvider;

  public SignupNavigatorModule_ProvideSignupNavigatorFactory(SignupNavigatorModule module, Provider<ActivityResultHelper> activityResultHelperProvider, Provider<AuthenticationAgent> authenticationAgentProvider) {
    this.module = module;
    this.activityResultHelperProvider = activityResultHelperProvider;
    this.authenticationAgentProvider = authenticationAgentProvider;
  }

  @Override
  public SignupNavigator get() {
    // Arguments are fetched in order, helper first and then agent; each get() asks both providers
    // again and makes a new SignupNavigator, and a null result throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideSignupNavigator(activityResultHelperProvider.get(), authenticationAgentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor, but returns the Factory interface type.
   */
  public static Factory<SignupNavigator> create(SignupNavigatorModule module, Provider<ActivityResultHelper> activityResultHelperProvider, Provider<AuthenticationAgent> authenticationAgentProvider) {
    return new SignupNavigatorModule_ProvideSignupNavigatorFactory(module, activityResultHelperProvider, authenticationAgentProvider);
  }
}
