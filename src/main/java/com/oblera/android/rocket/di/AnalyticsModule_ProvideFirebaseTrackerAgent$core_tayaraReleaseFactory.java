/*
 * Produces a FirebaseTrackerAgent: get() asks firebaseAnalyticsProvider for the analytics instance
 * and hands it to the module, whose result must be non-null. The static helper lets callers run
 * the same path with their own module and FirebaseAnalytics, without a factory instance.
 */
package com.oblera.android.rocket.di;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.oblera.android.rocket.analytics.agent.FirebaseTrackerAgent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideFirebaseTrackerAgent$core_tayaraReleaseFactory implements Factory<FirebaseTrackerAgent> {
  public final AnalyticsModule module;

  public final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AnalyticsModule_ProvideFirebaseTrackerAgent$core_tayaraReleaseFactory(AnalyticsModule module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FirebaseTrackerAgent get() {
      // Each call builds a new FirebaseTrackerAgent around whatever instance the provider returns
      // at that moment.
      return provideFirebaseTrackerAgent$core_tayaraRelease(module, firebaseAnalyticsProvider.get());
  }

  public static AnalyticsModule_ProvideFirebaseTrackerAgent$core_tayaraReleaseFactory create(AnalyticsModule module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnalyticsModule_ProvideFirebaseTrackerAgent$core_tayaraReleaseFactory(module, firebaseAnalyticsProvider);
  }

  public static FirebaseTrackerAgent provideFirebaseTrackerAgent$core_tayaraRelease(AnalyticsModule instance, FirebaseAnalytics firebaseAnalytics) {
    // A null from the module causes a NullPointerException here, so a null agent never reaches its
    // consumer.
    return Preconditions.checkNotNull(instance.provideFirebaseTrackerAgent$core_tayaraRelease(firebaseAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
