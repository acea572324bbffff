/*
 * Builds AnalyticsAgent for the dependency graph from a single AnalyticUtils provider. get()
 * resolves the provider and goes through newInstance, so both paths construct the agent the same
 * way.
 */
package com.oblera.android.rocket.analytics;

import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() resolves AnalyticUtils and builds a new AnalyticsAgent.
 */
public final class AnalyticsAgent_Factory implements Factory<AnalyticsAgent> {
  /**
   * The dependency is held as a provider rather than a value, so each get() takes whatever the
   * provider returns at that moment.
   */
  private final Provider<AnalyticUtils> analyticUtilsProvider;

  public AnalyticsAgent_Factory(Provider<AnalyticUtils> analyticUtilsProvider) {
    this.analyticUtilsProvider = analyticUtilsProvider;
  }

  @Override
  public AnalyticsAgent get() {
    return newInstance(analyticUtilsProvider.get());
  }

  public static AnalyticsAgent_Factory create(Provider<AnalyticUtils> analyticUtilsProvider) {
    return new AnalyticsAgent_Factory(analyticUtilsProvider);
  }

  public static AnalyticsAgent newInstance(AnalyticUtils analyticUtils) {
    return new AnalyticsAgent(analyticUtils);
  }
}
