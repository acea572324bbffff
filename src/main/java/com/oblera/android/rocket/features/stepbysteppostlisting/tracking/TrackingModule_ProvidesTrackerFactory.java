package com.oblera.android.rocket.features.stepbysteppostlisting.tracking;

import android.content.SharedPreferences;

import b.a.b_2;
import b.a.d_2;

import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import javax.a.a_2;

public final class TrackingModule_ProvidesTrackerFactory
    implements b_2<StepByStepPostListingEventTracker> {
  private final TrackingModule module;
  private final a_2<AnalyticUtils> analyticUtilsProvider;
  private final a_2<SharedPreferences> sharedPreferencesProvider;

  public TrackingModule_ProvidesTrackerFactory(
      TrackingModule module,
      a_2<AnalyticUtils> analyticUtilsProvider,
      a_2<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.analyticUtilsProvider = analyticUtilsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StepByStepPostListingEventTracker get() {
    return d_2.a(
        module.providesTracker(analyticUtilsProvider.get(), sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<StepByStepPostListingEventTracker> create(
      TrackingModule module,
      a_2<AnalyticUtils> analyticUtilsProvider,
      a_2<SharedPreferences> sharedPreferencesProvider) {
    return new TrackingModule_ProvidesTrackerFactory(
        module, analyticUtilsProvider, sharedPreferencesProvider);
  }

  /** Proxies {@link TrackingModule#providesTracker(AnalyticUtils, SharedPreferences)}. */
  public static StepByStepPostListingEventTracker proxyProvidesTracker(
      TrackingModule instance,
      AnalyticUtils analyticUtils,
      SharedPreferences sharedPreferences) {
    // Unlike get(), the tracker is returned as the module gives it, with no null message check.
    return instance.providesTracker(analyticUtils, sharedPreferences);
  }
}
