/*
 * Sets the analytics helper on a RocketSearchView by writing its analyticUtils field directly, so
 * that field must be visible within this package. injectMembers takes a fresh value from the
 * provider on each call and hands it to the static injectAnalyticUtils, which callers can also use
 * with a ready instance.
 */
package com.oblera.android.rocket.features.navigation.discovery.ui;

import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RocketSearchView_MembersInjector implements MembersInjector<RocketSearchView> {
  private final Provider<AnalyticUtils> analyticUtilsProvider;

  public RocketSearchView_MembersInjector(Provider<AnalyticUtils> analyticUtilsProvider) {
    this.analyticUtilsProvider = analyticUtilsProvider;
  }

  public static MembersInjector<RocketSearchView> create(Provider<AnalyticUtils> analyticUtilsProvider) {
    return new RocketSearchView_MembersInjector(analyticUtilsProvider);
  }

  @Override
  public void injectMembers(RocketSearchView instance) {
    injectAnalyticUtils(instance, analyticUtilsProvider.get());
  }

  public static void injectAnalyticUtils(
      RocketSearchView instance, AnalyticUtils analyticUtils) {
    instance.analyticUtils = analyticUtils;
  }
}
