/*
 * Dagger factory that obtains a UserAuthProvider by calling
 * MessagingModule.provideUserAuthProvider with an AuthenticationAgent. get() resolves the agent
 * from its provider on every call and delegates to the static proxy. The proxy performs both the
 * module call and the null check, so the get() path and direct static calls share one check.
 * Nothing is cached: each get() returns whatever the module produces for a freshly looked-up
 * agent.
 */
package com.oblera.android.rocket.features.messaging;

import com.oblera.android.rocket.features.signup.AuthenticationAgent;
import com.oblera.android.rocket.messaging.UserAuthProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagingModule_ProvideUserAuthProviderFactory implements Factory<UserAuthProvider> {
  private final MessagingModule module;
  private final Provider<AuthenticationAgent> authenticationAgentProvider;

  public MessagingModule_ProvideUserAuthProviderFactory(MessagingModule module,
      Provider<AuthenticationAgent> authenticationAgentProvider) {
    this.module = module;
    this.authenticationAgentProvider = authenticationAgentProvider;
  }

  @Override
  public UserAuthProvider get() {
    // The module instance is fixed at construction, while the agent is looked up again on each
    // call.
    return proxyProvideUserAuthProvider(module, authenticationAgentProvider.get());
  }

  public static MessagingModule_ProvideUserAuthProviderFactory create(MessagingModule module,
      Provider<AuthenticationAgent> authenticationAgentProvider) {
    return new MessagingModule_ProvideUserAuthProviderFactory(module, authenticationAgentProvider);
  }

  /**
   * A null result from provideUserAuthProvider is not an allowed outcome here; the result is
   * passed to Preconditions.checkNotNull with that message before being returned.
   */
  public static UserAuthProvider proxyProvideUserAuthProvider(MessagingModule instance,
      AuthenticationAgent authenticationAgent) {
    UserAuthProvider provider = instance.provideUserAuthProvider(authenticationAgent);
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
