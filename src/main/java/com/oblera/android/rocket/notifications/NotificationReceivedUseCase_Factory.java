/*
 * Dagger factory for NotificationReceivedUseCase that keeps one provider for each of the four
 * constructor dependencies. On each get() it resolves all of them and constructs a new use case.
 * The static create and newInstance methods mirror those two steps, one for callers holding
 * providers and one for callers holding ready instances.
 */
package com.oblera.android.rocket.notifications;

import com.oblera.android.rocket.analytics.AnalyticsAgent;
import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationReceivedUseCase_Factory implements Factory<NotificationReceivedUseCase> {
  public final Provider<AnalyticsAgent> analyticsAgentProvider;

  public final Provider<NotificationsManager> notificationsManagerProvider;

  public final Provider<AuthenticationAgent> authenticationAgentProvider;

  public final Provider<ExecutionSchedulers> executionSchedulersProvider;

  public NotificationReceivedUseCase_Factory(
      Provider<AnalyticsAgent> analyticsAgentProvider,
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<AuthenticationAgent> authenticationAgentProvider,
      Provider<ExecutionSchedulers> executionSchedulersProvider) {
    this.analyticsAgentProvider = analyticsAgentProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
    this.authenticationAgentProvider = authenticationAgentProvider;
    this.executionSchedulersProvider = executionSchedulersProvider;
  }

  @Override
  public NotificationReceivedUseCase get() {
    // Providers are resolved in constructor order: analytics, notifications manager,
    // authentication, schedulers. Whether each get() returns a shared or a new object depends on
    // how that provider is scoped, not on this factory.
    return newInstance(
        analyticsAgentProvider.get(),
        notificationsManagerProvider.get(),
        authenticationAgentProvider.get(),
        executionSchedulersProvider.get());
  }

  public static NotificationReceivedUseCase_Factory create(
      Provider<AnalyticsAgent> analyticsAgentProvider,
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<AuthenticationAgent> authenticationAgentProvider,
      Provider<ExecutionSchedulers> executionSchedulersProvider) {
    return new NotificationReceivedUseCase_Factory(
        analyticsAgentProvider,
        notificationsManagerProvider,
        authenticationAgentProvider,
        executionSchedulersProvider);
  }

  public static NotificationReceivedUseCase newInstance(
      AnalyticsAgent analyticsAgent,
      NotificationsManager notificationsManager,
      AuthenticationAgent authenticationAgent,
      ExecutionSchedulers executionSchedulers) {
    // Argument order must match the NotificationReceivedUseCase constructor; because the four
    // types differ, a mismatch fails compilation rather than miswiring at runtime.
    return new NotificationReceivedUseCase(
        analyticsAgent, notificationsManager, authenticationAgent, executionSchedulers);
  }
}
