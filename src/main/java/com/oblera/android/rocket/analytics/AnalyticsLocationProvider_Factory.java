/*
 * Connects a Provider of Context to AnalyticsLocationProvider. The context is only looked up when
 * an instance is requested, not when the factory is made.
 */
package com.oblera.android.rocket.analytics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() resolves the context and builds a new AnalyticsLocationProvider.
 */
public final class AnalyticsLocationProvider_Factory implements Factory<AnalyticsLocationProvider> {
  private final Provider<Context> contextProvider;

  public AnalyticsLocationProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsLocationProvider get() {
    return newInstance(contextProvider.get());
  }

  public static AnalyticsLocationProvider_Factory create(Provider<Context> contextProvider) {
    return new AnalyticsLocationProvider_Factory(contextProvider);
  }

  /**
   * Builds the location provider straight from a context, for callers that already hold one. get()
   * ends here too.
   */
  public static AnalyticsLocationProvider newInstance(Context context) {
    return new AnalyticsLocationProvider(context);
  }
}
