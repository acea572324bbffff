package com.oblera.android.rocket.features.navigation.discovery.filters.regions;

import b.a.b_2;

import javax.a.a_2;

public final class RegionsAgent_Factory implements b_2<RegionsAgent> {
  private final a_2<RegionsDataSource> regionsDataSourceProvider;

  public RegionsAgent_Factory(a_2<RegionsDataSource> regionsDataSourceProvider) {
    this.regionsDataSourceProvider = regionsDataSourceProvider;
  }

  @Override
  public RegionsAgent get() {
    // Each get() wraps the provider's current data source in a new agent.
    return new RegionsAgent(regionsDataSourceProvider.get());
  }

  public static b_2<RegionsAgent> create(a_2<RegionsDataSource> regionsDataSourceProvider) {
    return new RegionsAgent_Factory(regionsDataSourceProvider);
  }

  /**
   * Takes Object and casts it, so a wrong type fails with ClassCastException at call time.
   */
  public static RegionsAgent newRegionsAgent(Object regionsDataSource) {
    return new RegionsAgent((RegionsDataSource) regionsDataSource);
  }
}
