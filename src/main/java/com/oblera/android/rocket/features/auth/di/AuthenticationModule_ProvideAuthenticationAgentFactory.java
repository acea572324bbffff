/*
 * Supplies the AuthenticationAgent by taking a CognitoAuthenticationAgent from its provider and
 * passing it to AuthenticationModule.provideAuthenticationAgent. The factory holds the module and
 * the agent provider and caches nothing, so each get first asks the provider and then asks the
 * module again. The static helper applies Dagger's null check, so a null agent fails with a
 * NullPointerException. Which object comes back, the same agent or a wrapper, is decided by the
 * module method.
 */
package com.oblera.android.rocket.features.auth.di;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent;
import com.oblera.android.rocket.features.auth.agent.CognitoAuthenticationAgent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationModule_ProvideAuthenticationAgentFactory implements Factory<AuthenticationAgent> {
  public final AuthenticationModule module;

  public final Provider<CognitoAuthenticationAgent> cognitoAuthenticationAgentProvider;

  public AuthenticationModule_ProvideAuthenticationAgentFactory(AuthenticationModule module,
      Provider<CognitoAuthenticationAgent> cognitoAuthenticationAgentProvider) {
    this.module = module;
    this.cognitoAuthenticationAgentProvider = cognitoAuthenticationAgentProvider;
  }

  @Override
  public AuthenticationAgent get() {
    // The Cognito agent is requested before the module is called, so a failure inside that
    // provider stops get before the module runs.
    return provideAuthenticationAgent(module, cognitoAuthenticationAgentProvider.get());
  }

  public static AuthenticationModule_ProvideAuthenticationAgentFactory create(
      AuthenticationModule module,
      Provider<CognitoAuthenticationAgent> cognitoAuthenticationAgentProvider) {
    return new AuthenticationModule_ProvideAuthenticationAgentFactory(module, cognitoAuthenticationAgentProvider);
  }

  public static AuthenticationAgent provideAuthenticationAgent(AuthenticationModule instance,
      CognitoAuthenticationAgent cognitoAuthenticationAgent) {
    AuthenticationAgent authenticationAgent = instance.provideAuthenticationAgent(cognitoAuthenticationAgent);
    // A null from the module throws here with this message instead of handing a null
    // AuthenticationAgent to the code that receives it.
    Preconditions.checkNotNull(authenticationAgent, "Cannot return null from a non-@Nullable @Provides method");
    return authenticationAgent;
  }
}
