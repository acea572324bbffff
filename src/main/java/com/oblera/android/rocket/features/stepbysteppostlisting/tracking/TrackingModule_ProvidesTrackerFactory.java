/*
 * Adapts TrackingModule.providesTracker to a Factory over two upstream providers, one for
 * analytics and one for shared preferences. Each get resolves both, lets the module construct a
 * tracker, and rejects a null result with NullPointerException. create is the entry point that
 * DaggerTrackingComponent uses to build this factory.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.tracking;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import javax.inject.Provider;

public final class TrackingModule_ProvidesTrackerFactory
    implements Factory<StepByStepPostListingEventTracker> {
  private final TrackingModule module;
  private final Provider<AnalyticUtils> analyticUtilsProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TrackingModule_ProvidesTrackerFactory(
      TrackingModule module,
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.analyticUtilsProvider = analyticUtilsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Both upstream gets run, analytics first, before the module is called, so a failure in either
   * stops construction. Nothing is cached, so two calls return two distinct tracker instances.
   */
  @Override
  public StepByStepPostListingEventTracker get() {
    return Preconditions.checkNotNull(
        module.providesTracker(analyticUtilsProvider.get(), sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StepByStepPostListingEventTracker> create(
      TrackingModule module,
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TrackingModule_ProvidesTrackerFactory(
        module, analyticUtilsProvider, sharedPreferencesProvider);
  }

  /** Proxies {@link TrackingModule#providesTracker(AnalyticUtils, SharedPreferences)}. */
  public static StepByStepPostListingEventTracker proxyProvidesTracker(
      TrackingModule instance,
      AnalyticUtils analyticUtils,
      SharedPreferences sharedPreferences) {
    // Bypasses both providers and the null check, passing the given values straight to the module.
    return instance.providesTracker(analyticUtils, sharedPreferences);
  }
}
