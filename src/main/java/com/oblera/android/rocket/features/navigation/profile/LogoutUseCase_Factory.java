/*
 * Supplies LogoutUseCase instances to dependency injection from seven providers, one per
 * constructor argument. get() asks every provider for a value each time and builds a new use case,
 * so nothing is cached here. The static create wraps providers into a factory, and newInstance
 * builds from ready values. Both routes end in the LogoutUseCase constructor and inherit its null
 * checks.
 */
package com.oblera.android.rocket.features.navigation.profile;

import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent;
import com.oblera.android.rocket.features.navigation.profile.edit.datasource.MessagingLogoutDataSource;
import com.oblera.android.rocket.features.navigation.profile.edit.datasource.RocketLogoutDatasource;
import com.oblera.android.rocket.network.session.AnonymousSession;
import com.oblera.android.rocket.network.session.UserAuthStateProvider;
import com.oblera.android.rocket.profile.ProfileAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  public final Provider<AuthenticationAgent> authenticationAgentProvider;

  public final Provider<ProfileAgent> profileAgentProvider;

  public final Provider<RocketLogoutDatasource> rocketLogoutDsProvider;

  public final Provider<MessagingLogoutDataSource> messagingLogoutDsProvider;

  /**
   * Despite its name, this field is a Provider of UserAuthStateProvider, and its get() yields the
   * state provider handed to the use case.
   */
  public final Provider<UserAuthStateProvider> userAuthStateProvider;

  public final Provider<AnonymousSession> anonymousSessionProvider;

  public final Provider<ExecutionSchedulers> schedulersProvider;

  /**
   * Providers are kept as given with no null check, so a missing one only shows up as a
   * NullPointerException when get() calls it.
   */
  public LogoutUseCase_Factory(Provider<AuthenticationAgent> authenticationAgentProvider,
      Provider<ProfileAgent> profileAgentProvider,
      Provider<RocketLogoutDatasource> rocketLogoutDsProvider,
      Provider<MessagingLogoutDataSource> messagingLogoutDsProvider,
      Provider<UserAuthStateProvider> userAuthStateProvider,
      Provider<AnonymousSession> anonymousSessionProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    this.authenticationAgentProvider = authenticationAgentProvider;
    this.profileAgentProvider = profileAgentProvider;
    this.rocketLogoutDsProvider = rocketLogoutDsProvider;
    this.messagingLogoutDsProvider = messagingLogoutDsProvider;
    this.userAuthStateProvider = userAuthStateProvider;
    this.anonymousSessionProvider = anonymousSessionProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Values are read in constructor order: authentication, profile, the two logout data sources,
    // auth state, anonymous session, schedulers. If any provider returns null the constructor
    // throws, but all seven providers have already been read by then, because arguments are
    // evaluated before the constructor runs.
    return newInstance(authenticationAgentProvider.get(), profileAgentProvider.get(), rocketLogoutDsProvider.get(), messagingLogoutDsProvider.get(), userAuthStateProvider.get(), anonymousSessionProvider.get(), schedulersProvider.get());
  }

  public static LogoutUseCase_Factory create(
      Provider<AuthenticationAgent> authenticationAgentProvider,
      Provider<ProfileAgent> profileAgentProvider,
      Provider<RocketLogoutDatasource> rocketLogoutDsProvider,
      Provider<MessagingLogoutDataSource> messagingLogoutDsProvider,
      Provider<UserAuthStateProvider> userAuthStateProvider,
      Provider<AnonymousSession> anonymousSessionProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    return new LogoutUseCase_Factory(authenticationAgentProvider, profileAgentProvider, rocketLogoutDsProvider, messagingLogoutDsProvider, userAuthStateProvider, anonymousSessionProvider, schedulersProvider);
  }

  public static LogoutUseCase newInstance(AuthenticationAgent authenticationAgent,
      ProfileAgent profileAgent, RocketLogoutDatasource rocketLogoutDs,
      MessagingLogoutDataSource messagingLogoutDs, UserAuthStateProvider userAuthStateProvider,
      AnonymousSession anonymousSession, ExecutionSchedulers schedulers) {
    // Used by get() and callable on its own; its argument order matches the LogoutUseCase
    // constructor exactly.
    return new LogoutUseCase(authenticationAgent, profileAgent, rocketLogoutDs, messagingLogoutDs, userAuthStateProvider, anonymousSession, schedulers);
  }
}
