/*
 * Supplies AnalyticUtils to the dependency graph from four providers. get() resolves the context,
 * preferences, Gson and Pulse tracker, then hands them with the module to the static
 * provideAnalyticsUtils, which builds through the module and refuses null. With the shown module,
 * each get() yields a new AnalyticUtils.
 */
package com.oblera.android.rocket;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.gson.Gson;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;
import com.oblera.pulse.tracker.PulseTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for the AnalyticUtils binding of {@link RocketModule}. Nothing is cached here: every
 * get() asks the module again, after resolving its providers.
 *
 * @see RocketModule
 */
public final class RocketModule_ProvideAnalyticsUtilsFactory implements Factory<AnalyticUtils> {
  public final RocketModule module;

  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<PulseTracker> pulseTrackerProvider;

  public RocketModule_ProvideAnalyticsUtilsFactory(RocketModule module, Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider, Provider<PulseTracker> pulseTrackerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.pulseTrackerProvider = pulseTrackerProvider;
  }

  @Override
  public AnalyticUtils get() {
    // Java evaluates arguments left to right, so the providers are asked in the order context,
    // preferences, Gson, tracker. A provider that throws stops the later ones from being asked,
    // and the module is never called.
    return provideAnalyticsUtils(module, contextProvider.get(), sharedPreferencesProvider.get(), gsonProvider.get(), pulseTrackerProvider.get());
  }

  public static RocketModule_ProvideAnalyticsUtilsFactory create(RocketModule module, Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider, Provider<PulseTracker> pulseTrackerProvider) {
    return new RocketModule_ProvideAnalyticsUtilsFactory(module, contextProvider, sharedPreferencesProvider, gsonProvider, pulseTrackerProvider);
  }

  /**
   * This method is callable without a factory by code that already holds the four values, and the
   * same null check applies there.
   */
  public static AnalyticUtils provideAnalyticsUtils(RocketModule instance, Context context, SharedPreferences sharedPreferences, Gson gson, PulseTracker pulseTracker) {
    return Preconditions.checkNotNull(instance.provideAnalyticsUtils(context, sharedPreferences, gson, pulseTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
