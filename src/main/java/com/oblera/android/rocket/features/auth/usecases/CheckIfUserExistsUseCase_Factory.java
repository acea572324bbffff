/*
 * Builds CheckIfUserExistsUseCase objects for Dagger from three providers: the authentication
 * agent, a phone number validator and the execution schedulers. create wraps the providers in a
 * factory that the graph keeps, get resolves them when a use case is needed, and newInstance is
 * the single place where the constructor is called, shared by get and by callers holding ready
 * dependencies.
 */
package com.oblera.android.rocket.features.auth.usecases;

import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.utils.phonenumber.PhoneNumberValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIfUserExistsUseCase_Factory implements Factory<CheckIfUserExistsUseCase> {
  public final Provider<AuthenticationAgent> authenticationAgentProvider;

  /**
   * Supplies the validator that the use case receives as its second constructor argument, between
   * the agent and the schedulers.
   */
  public final Provider<PhoneNumberValidator> phoneNumberValidatorProvider;

  public final Provider<ExecutionSchedulers> schedulersProvider;

  public CheckIfUserExistsUseCase_Factory(
      Provider<AuthenticationAgent> authenticationAgentProvider,
      Provider<PhoneNumberValidator> phoneNumberValidatorProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    this.authenticationAgentProvider = authenticationAgentProvider;
    this.phoneNumberValidatorProvider = phoneNumberValidatorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CheckIfUserExistsUseCase get() {
    // Resolves the providers in the same order as the constructor's parameters (agent, validator,
    // schedulers) and returns a new use case on every call, since newInstance always uses new.
    return newInstance(authenticationAgentProvider.get(), phoneNumberValidatorProvider.get(), schedulersProvider.get());
  }

  public static CheckIfUserExistsUseCase_Factory create(
      Provider<AuthenticationAgent> authenticationAgentProvider,
      Provider<PhoneNumberValidator> phoneNumberValidatorProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    return new CheckIfUserExistsUseCase_Factory(authenticationAgentProvider, phoneNumberValidatorProvider, schedulersProvider);
  }

  public static CheckIfUserExistsUseCase newInstance(AuthenticationAgent authenticationAgent,
      PhoneNumberValidator phoneNumberValidator, ExecutionSchedulers schedulers) {
    // Argument order must match the use case constructor; all three parameters have distinct
    // types, so a mismatch fails to compile rather than silently swapping values.
    return new CheckIfUserExistsUseCase(authenticationAgent, phoneNumberValidator, schedulers);
  }
}
