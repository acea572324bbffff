package com.oblera.android.rocket.features.signup;

import b.a.b_2;
import b.a.d_2;

import com.oblera.android.rocket.utils.ActivityResultHelper;

import javax.a.a_2;

/**
 * Both providers are read on every get() before the module builds the navigator. A throw from
 * either one stops construction.
 */
public final class SignupNavigatorModule_ProvideSignupNavigatorFactory
        implements b_2<SignupNavigator> {
  private final SignupNavigatorModule module;
  private final a_2<ActivityResultHelper> activityResultHelperProvider;
  private final a_2<AuthenticationAgent> authenticationAgentProvider;

  public SignupNavigatorModule_ProvideSignupNavigatorFactory(SignupNavigatorModule module, a_2<ActivityResultHelper> activityResultHelperProvider, a_2<AuthenticationAgent> authenticationAgentProvider) {
    this.module = module;
    this.activityResultHelperProvider = activityResultHelperProvider;
    this.authenticationAgentProvider = authenticationAgentProvider;
  }

  @Override
  public SignupNavigator get() {
    // Arguments follow provideSignupNavigator's order: the result helper first, then the
    // authentication agent.
    return d_2.a(module.provideSignupNavigator(activityResultHelperProvider.get(), authenticationAgentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<SignupNavigator> create(SignupNavigatorModule module, a_2<ActivityResultHelper> activityResultHelperProvider, a_2<AuthenticationAgent> authenticationAgentProvider) {
    return new SignupNavigatorModule_ProvideSignupNavigatorFactory(module, activityResultHelperProvider, authenticationAgentProvider);
  }
}
