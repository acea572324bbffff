package com.oblera.android.rocket.di;

import a.h.e.p.o0.h2;

import com.oblera.android.rocket.analytics.agent.AppsFlyerAgent;
import com.oblera.android.rocket.analytics.agent.FirebaseTrackerAgent;
import com.oblera.android.rocket.analytics.agent.PulseAgent;
import com.oblera.android.rocket.analytics.agent.TrackerServiceAgent;

import j.d.b;

import java.util.List;

import n.a.a_2;

/**
 * Builds the tracker agent list from the AppsFlyer, Pulse and Firebase agents. Every get() fetches
 * all three agents again and asks AnalyticsModule for a list, so each call can return a different
 * list instance.
 */
public final class AnalyticsModule_ProvideTrackerServiceAgentList$core_tayaraReleaseFactory implements b<List<TrackerServiceAgent>> {
  public final AnalyticsModule module;

  public final a_2<AppsFlyerAgent> appsFlyerAgentProvider;

  public final a_2<PulseAgent> pulseAgentProvider;

  public final a_2<FirebaseTrackerAgent> firebaseTrackerAgentProvider;

  public AnalyticsModule_ProvideTrackerServiceAgentList$core_tayaraReleaseFactory(
      AnalyticsModule module, a_2<AppsFlyerAgent> appsFlyerAgentProvider,
      a_2<PulseAgent> pulseAgentProvider,
      a_2<FirebaseTrackerAgent> firebaseTrackerAgentProvider) {
    this.module = module;
    this.appsFlyerAgentProvider = appsFlyerAgentProvider;
    this.pulseAgentProvider = pulseAgentProvider;
    this.firebaseTrackerAgentProvider = firebaseTrackerAgentProvider;
  }

  @Override
  public List<TrackerServiceAgent> get() {
    // The arguments go in the order AppsFlyer, Pulse, Firebase, which is the parameter order of
    // the module method.
    return provideTrackerServiceAgentList$core_tayaraRelease(module, appsFlyerAgentProvider.get(),
        pulseAgentProvider.get(), firebaseTrackerAgentProvider.get());
  }

  public static AnalyticsModule_ProvideTrackerServiceAgentList$core_tayaraReleaseFactory create(
      AnalyticsModule module, a_2<AppsFlyerAgent> appsFlyerAgentProvider,
      a_2<PulseAgent> pulseAgentProvider,
      a_2<FirebaseTrackerAgent> firebaseTrackerAgentProvider) {
    return new AnalyticsModule_ProvideTrackerServiceAgentList$core_tayaraReleaseFactory(module, appsFlyerAgentProvider, pulseAgentProvider, firebaseTrackerAgentProvider);
  }

  public static List<TrackerServiceAgent> provideTrackerServiceAgentList$core_tayaraRelease(
      AnalyticsModule instance, AppsFlyerAgent appsFlyerAgent, PulseAgent pulseAgent,
      FirebaseTrackerAgent firebaseTrackerAgent) {
    List<TrackerServiceAgent> agents = instance.provideTrackerServiceAgentList$core_tayaraRelease(appsFlyerAgent, pulseAgent, firebaseTrackerAgent);
    // The message here states that this provider must never produce a null list.
    h2.c(agents, "Cannot return null from a non-@Nullable @Provides method");
    return agents;
  }
}
