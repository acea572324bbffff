/*
 * Dagger factory that creates a new EventTracker on every get(). It asks the provider for
 * AnalyticUtils at that moment rather than at construction, so the provider's own scoping decides
 * whether trackers share one instance. create() only wraps the constructor.
 */
package com.oblera.android.rocket.utils.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory creating {@link EventTracker} instances from an {@link AnalyticUtils} provider.
 */
public final class EventTracker_Factory implements Factory<EventTracker> {
  private final Provider<AnalyticUtils> analyticUtilsProvider;

  public EventTracker_Factory(Provider<AnalyticUtils> analyticUtilsProvider) {
    this.analyticUtilsProvider = analyticUtilsProvider;
  }

  @Override
  public EventTracker get() {
    return new EventTracker(analyticUtilsProvider.get());
  }

  public static Factory<EventTracker> create(Provider<AnalyticUtils> analyticUtilsProvider) {
    return new EventTracker_Factory(analyticUtilsProvider);
  }
}
