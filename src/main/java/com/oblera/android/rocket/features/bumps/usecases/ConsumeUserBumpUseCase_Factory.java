/*
 * Dagger factory that builds ConsumeUserBumpUseCase from three providers: the authentication
 * agent, the bumps agent and the execution schedulers. The providers are kept and queried again on
 * each get call, so every call yields a new use case built from whatever instances the providers
 * return at that moment. The create method wraps providers in a factory, while newInstance skips
 * providers and takes ready instances.
 */
package com.oblera.android.rocket.features.bumps.usecases;

import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent;
import com.oblera.android.rocket.features.bumps.agent.BumpsAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsumeUserBumpUseCase_Factory implements Factory<ConsumeUserBumpUseCase> {

  public final Provider<AuthenticationAgent> authenticationAgentProvider;

  public final Provider<BumpsAgent> bumpsAgentProvider;

  public final Provider<ExecutionSchedulers> schedulersProvider;

  public ConsumeUserBumpUseCase_Factory(
      Provider<AuthenticationAgent> authenticationAgentProvider,
      Provider<BumpsAgent> bumpsAgentProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    this.authenticationAgentProvider = authenticationAgentProvider;
    this.bumpsAgentProvider = bumpsAgentProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Arguments go in constructor order: authentication agent, bumps agent, then schedulers. A
   * change to the use case constructor means changing this call and newInstance alike.
   */
  @Override
  public ConsumeUserBumpUseCase get() {
    return new ConsumeUserBumpUseCase(
        authenticationAgentProvider.get(),
        bumpsAgentProvider.get(),
        schedulersProvider.get());
  }

  public static ConsumeUserBumpUseCase_Factory create(
      Provider<AuthenticationAgent> authenticationAgentProvider,
      Provider<BumpsAgent> bumpsAgentProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    return new ConsumeUserBumpUseCase_Factory(
        authenticationAgentProvider, bumpsAgentProvider, schedulersProvider);
  }

  public static ConsumeUserBumpUseCase newInstance(AuthenticationAgent authenticationAgent, BumpsAgent bumpsAgent, ExecutionSchedulers schedulers) {
    return new ConsumeUserBumpUseCase(authenticationAgent, bumpsAgent, schedulers);
  }
}
