package com.oblera.android.rocket.features.messaging;

import com.oblera.android.rocket.features.signup.AuthenticationAgent;
import com.oblera.android.rocket.messaging.UserAuthProvider;

import e.b.c_2;
import e.b.f_2;

import h.a.a_2;

public final class MessagingModule_ProvideUserAuthProviderFactory implements c_2<UserAuthProvider> {
  private final MessagingModule module;
  private final a_2<AuthenticationAgent> authenticationAgentProvider;

  public MessagingModule_ProvideUserAuthProviderFactory(MessagingModule module,
      a_2<AuthenticationAgent> authenticationAgentProvider) {
    this.module = module;
    this.authenticationAgentProvider = authenticationAgentProvider;
  }

  @Override
  public UserAuthProvider get() {
    // Fetches a fresh authentication agent on every call and routes through the same static path
    // used by direct callers.
    return proxyProvideUserAuthProvider(module, authenticationAgentProvider.get());
  }

  public static MessagingModule_ProvideUserAuthProviderFactory create(MessagingModule module,
      a_2<AuthenticationAgent> authenticationAgentProvider) {
    return new MessagingModule_ProvideUserAuthProviderFactory(module, authenticationAgentProvider);
  }

  /**
   * A null result from provideUserAuthProvider is not an allowed outcome here; the result is
   * passed to f_2.a with that message before being returned.
   */
  public static UserAuthProvider proxyProvideUserAuthProvider(MessagingModule instance,
      AuthenticationAgent authenticationAgent) {
    UserAuthProvider provider = instance.provideUserAuthProvider(authenticationAgent);
    f_2.a(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
