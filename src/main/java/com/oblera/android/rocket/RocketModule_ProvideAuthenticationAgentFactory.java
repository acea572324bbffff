/*
 * Supplies an AuthenticationAgent to the dependency graph. On each call, get pulls a Context, a
 * login Manager and SharedPreferences from their providers and passes them through the static
 * proxy to RocketModule.provideAuthenticationAgent. Nothing is cached here, so every get call runs
 * all three providers and the module method again.
 */
package com.oblera.android.rocket;

import android.content.Context;
import android.content.SharedPreferences;

import com.oblera.android.rocket.features.signup.AuthenticationAgent;
import com.oblera.login.Manager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RocketModule_ProvideAuthenticationAgentFactory implements Factory<AuthenticationAgent> {
  private final RocketModule module;
  private final Provider<Context> contextProvider;
  private final Provider<Manager> managerProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  
  public RocketModule_ProvideAuthenticationAgentFactory(RocketModule module, Provider<Context> contextProvider, Provider<Manager> managerProvider, Provider<SharedPreferences> sharedPreferencesProvider) {  
    this.module = module;  
    this.contextProvider = contextProvider;  
    this.managerProvider = managerProvider;  
    this.sharedPreferencesProvider = sharedPreferencesProvider;  
  }
  
  /**
   * create simply forwards to the constructor; both keep the module and providers for later get
   * calls.
   */
  public static RocketModule_ProvideAuthenticationAgentFactory create(RocketModule module, Provider<Context> contextProvider, Provider<Manager> managerProvider, Provider<SharedPreferences> sharedPreferencesProvider) {  
      return new RocketModule_ProvideAuthenticationAgentFactory(module, contextProvider, managerProvider, sharedPreferencesProvider); 
  }

  @Override 
  public AuthenticationAgent get() {  
    // Arguments are evaluated left to right, so the context provider runs first, then the manager
    // provider, then the shared-preferences provider.
    return proxyProvideAuthenticationAgent(module, contextProvider.get(), managerProvider.get(), sharedPreferencesProvider.get());  
  }
  
  /**
   * The static proxy lets callers that already hold the three dependencies call the module method
   * without providers. If the module returns null, Preconditions throws NullPointerException with
   * the given message.
   */
  public static AuthenticationAgent proxyProvideAuthenticationAgent(RocketModule instance, Context context, Manager manager, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.provideAuthenticationAgent(context, manager, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");  
  }
}
