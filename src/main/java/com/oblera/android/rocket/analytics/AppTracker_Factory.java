/*
 * Supplies AppTracker instances from a provider of the tracker agent list. The list is fetched
 * again for each instance, so every AppTracker is built over whatever list the provider returns at
 * that moment.
 */
package com.oblera.android.rocket.analytics;

import com.oblera.android.rocket.analytics.agent.TrackerServiceAgent;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() resolves the agent list and builds a new AppTracker over it.
 */
public final class AppTracker_Factory implements Factory<AppTracker> {
  private final Provider<List<TrackerServiceAgent>> trackerServiceAgentsProvider;

  public AppTracker_Factory(Provider<List<TrackerServiceAgent>> trackerServiceAgentsProvider) {
    this.trackerServiceAgentsProvider = trackerServiceAgentsProvider;
  }

  @Override
  public AppTracker get() {
    return newInstance(trackerServiceAgentsProvider.get());
  }

  public static AppTracker_Factory create(Provider<List<TrackerServiceAgent>> trackerServiceAgentsProvider) {
    return new AppTracker_Factory(trackerServiceAgentsProvider);
  }

  /**
   * Builds an AppTracker over a list passed in directly. get() also goes through here, with the
   * list taken from the provider.
   */
  public static AppTracker newInstance(List<TrackerServiceAgent> trackerServiceAgents) {
    return new AppTracker(trackerServiceAgents);
  }
}
