package com.oblera.android.rocket.utils.analytics;

import b.a.b_2;

import javax.a.a_2;

/**
 * Factory creating {@link EventTracker} instances from an {@link AnalyticUtils} provider.
 */
public final class EventTracker_Factory implements b_2<EventTracker> {
  private final a_2<AnalyticUtils> analyticUtilsProvider;

  public EventTracker_Factory(a_2<AnalyticUtils> analyticUtilsProvider) {
    this.analyticUtilsProvider = analyticUtilsProvider;
  }

  @Override
  public EventTracker get() {
    // Each get() builds a new EventTracker and asks the provider for AnalyticUtils again. This
    // factory shares no instance.
    return new EventTracker(analyticUtilsProvider.get());
  }

  public static b_2<EventTracker> create(a_2<AnalyticUtils> analyticUtilsProvider) {
    return new EventTracker_Factory(analyticUtilsProvider);
  }
}
