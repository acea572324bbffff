/*
 * Builds the list of tracker agents for Dagger. get() pulls one agent from each of three providers
 * and hands them, with the module, to the static method. That method delegates to the module and
 * rejects a null list. The factory keeps no result, so every get() asks each provider again and
 * returns whatever new list the module builds; any sharing comes from the providers' own scoping.
 */
package com.oblera.android.rocket.di;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.analytics.agent.AppsFlyerAgent;
import com.oblera.android.rocket.analytics.agent.FirebaseTrackerAgent;
import com.oblera.android.rocket.analytics.agent.PulseAgent;
import com.oblera.android.rocket.analytics.agent.TrackerServiceAgent;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideTrackerServiceAgentList$core_tayaraReleaseFactory implements Factory<List<TrackerServiceAgent>> {
  public final AnalyticsModule module;

  public final Provider<AppsFlyerAgent> appsFlyerAgentProvider;

  public final Provider<PulseAgent> pulseAgentProvider;

  public final Provider<FirebaseTrackerAgent> firebaseTrackerAgentProvider;

  public AnalyticsModule_ProvideTrackerServiceAgentList$core_tayaraReleaseFactory(
      AnalyticsModule module, Provider<AppsFlyerAgent> appsFlyerAgentProvider,
      Provider<PulseAgent> pulseAgentProvider,
      Provider<FirebaseTrackerAgent> firebaseTrackerAgentProvider) {
    this.module = module;
    this.appsFlyerAgentProvider = appsFlyerAgentProvider;
    this.pulseAgentProvider = pulseAgentProvider;
    this.firebaseTrackerAgentProvider = firebaseTrackerAgentProvider;
  }

  @Override
  public List<TrackerServiceAgent> get() {
    // The provider order here fixes the argument order. All three agents are fetched before the
    // module is called, so a provider that throws stops the call before any list exists.
    return provideTrackerServiceAgentList$core_tayaraRelease(module, appsFlyerAgentProvider.get(),
        pulseAgentProvider.get(), firebaseTrackerAgentProvider.get());
  }

  public static AnalyticsModule_ProvideTrackerServiceAgentList$core_tayaraReleaseFactory create(
      AnalyticsModule module, Provider<AppsFlyerAgent> appsFlyerAgentProvider,
      Provider<PulseAgent> pulseAgentProvider,
      Provider<FirebaseTrackerAgent> firebaseTrackerAgentProvider) {
    return new AnalyticsModule_ProvideTrackerServiceAgentList$core_tayaraReleaseFactory(module, appsFlyerAgentProvider, pulseAgentProvider, firebaseTrackerAgentProvider);
  }

  /**
   * The static form lets component code call the module directly, without creating a factory
   * instance.
   */
  public static List<TrackerServiceAgent> provideTrackerServiceAgentList$core_tayaraRelease(
      AnalyticsModule instance, AppsFlyerAgent appsFlyerAgent, PulseAgent pulseAgent,
      FirebaseTrackerAgent firebaseTrackerAgent) {
    List<TrackerServiceAgent> agents = instance.provideTrackerServiceAgentList$core_tayaraRelease(appsFlyerAgent, pulseAgent, firebaseTrackerAgent);
    // Dagger's checkNotNull throws NullPointerException with this message when the module returns
    // null.
    Preconditions.checkNotNull(agents, "Cannot return null from a non-@Nullable @Provides method");
    return agents;
  }
}
