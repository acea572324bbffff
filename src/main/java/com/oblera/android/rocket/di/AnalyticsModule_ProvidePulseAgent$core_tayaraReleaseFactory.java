/*
 * Produces a PulseAgent from a PulseTracker and a Gson. Both are pulled from providers on every
 * get() and passed to AnalyticsModule.providePulseAgent$core_tayaraRelease through the static
 * helper.
 */
package com.oblera.android.rocket.di;

import com.google.gson.Gson;
import com.oblera.android.rocket.analytics.agent.PulseAgent;
import com.oblera.pulse.tracker.PulseTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidePulseAgent$core_tayaraReleaseFactory implements Factory<PulseAgent> {
  public final AnalyticsModule module;

  public final Provider<PulseTracker> pulseTrackerProvider;

  /**
   * Source of the Gson that the module passes straight into the PulseAgent constructor.
   */
  public final Provider<Gson> gsonProvider;

  public AnalyticsModule_ProvidePulseAgent$core_tayaraReleaseFactory(AnalyticsModule module, Provider<PulseTracker> pulseTrackerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.pulseTrackerProvider = pulseTrackerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PulseAgent get() {
      // Java evaluates arguments left to right, so the tracker provider is read before the Gson
      // provider; each call results in a new PulseAgent.
      return providePulseAgent$core_tayaraRelease(module, pulseTrackerProvider.get(), gsonProvider.get());
  }

  public static AnalyticsModule_ProvidePulseAgent$core_tayaraReleaseFactory create(AnalyticsModule module, Provider<PulseTracker> pulseTrackerProvider, Provider<Gson> gsonProvider) {
    return new AnalyticsModule_ProvidePulseAgent$core_tayaraReleaseFactory(module, pulseTrackerProvider, gsonProvider);
  }

  public static PulseAgent providePulseAgent$core_tayaraRelease(AnalyticsModule instance, PulseTracker pulseTracker, Gson gson) {
    // A null from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePulseAgent$core_tayaraRelease(pulseTracker, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
