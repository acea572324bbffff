/*
 * Builds RefreshSessionUseCase objects for Dagger from four providers: the authentication agent,
 * the user auth state provider, the anonymous session and the execution schedulers. create returns
 * the factory the graph keeps, get resolves all four dependencies at request time, and newInstance
 * performs the construction for both get and callers that already hold the dependencies.
 */
package com.oblera.android.rocket.features.auth.usecases;

import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent;
import com.oblera.android.rocket.network.session.AnonymousSession;
import com.oblera.android.rocket.network.session.UserAuthStateProvider;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshSessionUseCase_Factory implements Factory<RefreshSessionUseCase> {
  public final Provider<AuthenticationAgent> authenticationAgentProvider;

  /**
   * Holds a javax Provider that yields the UserAuthStateProvider, not the state provider itself;
   * get calls it to obtain the instance passed to the use case.
   */
  public final Provider<UserAuthStateProvider> userAuthStateProvider;

  public final Provider<AnonymousSession> anonymousSessionProvider;

  public final Provider<ExecutionSchedulers> schedulersProvider;

  public RefreshSessionUseCase_Factory(
      Provider<AuthenticationAgent> authenticationAgentProvider,
      Provider<UserAuthStateProvider> userAuthStateProvider,
      Provider<AnonymousSession> anonymousSessionProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    this.authenticationAgentProvider = authenticationAgentProvider;
    this.userAuthStateProvider = userAuthStateProvider;
    this.anonymousSessionProvider = anonymousSessionProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public RefreshSessionUseCase get() {
    // Resolves the four providers in constructor order (agent, state provider, anonymous session,
    // schedulers) and builds a new use case each call. Whether separate use cases share one
    // UserAuthStateProvider depends on what that provider returns.
    return newInstance(authenticationAgentProvider.get(), userAuthStateProvider.get(), anonymousSessionProvider.get(), schedulersProvider.get());
  }

  public static RefreshSessionUseCase_Factory create(
      Provider<AuthenticationAgent> authenticationAgentProvider,
      Provider<UserAuthStateProvider> userAuthStateProvider,
      Provider<AnonymousSession> anonymousSessionProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    return new RefreshSessionUseCase_Factory(authenticationAgentProvider, userAuthStateProvider, anonymousSessionProvider, schedulersProvider);
  }

  public static RefreshSessionUseCase newInstance(AuthenticationAgent authenticationAgent,
      UserAuthStateProvider userAuthStateProvider, AnonymousSession anonymousSession,
      ExecutionSchedulers schedulers) {
    // The argument order must follow the constructor; since every parameter has a distinct type,
    // swapping two fails to compile instead of mixing up dependencies.
    return new RefreshSessionUseCase(authenticationAgent, userAuthStateProvider, anonymousSession, schedulers);
  }
}
