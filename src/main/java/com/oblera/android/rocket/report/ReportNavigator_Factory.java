/*
 * Dagger factory that builds a ReportNavigator around a builder from the given provider.
 */
package com.oblera.android.rocket.report;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportNavigator_Factory implements Factory<ReportNavigator> {
public final Provider<ReportBuilder> builderProvider;

  public ReportNavigator_Factory(Provider<ReportBuilder> builderProvider) {
  this.builderProvider = builderProvider;
}

@Override
public ReportNavigator get() {
  // Each get asks the provider again, and the ReportNavigator constructor throws if the provider
  // returns null.
  return
      new ReportNavigator(builderProvider.get());
}

/**
 * create only stores the provider.
 */
public static ReportNavigator_Factory create(
    Provider<ReportBuilder> builderProvider) {
  return new ReportNavigator_Factory(builderProvider);
}

/** Proxies {@link ReportNavigator#ReportNavigator(ReportBuilder)}. */
public static ReportNavigator newInstance(ReportBuilder builder) {
  return new ReportNavigator(builder);
}
}
