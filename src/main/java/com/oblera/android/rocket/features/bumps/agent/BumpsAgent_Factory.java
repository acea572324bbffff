/*
 * Dagger factory for BumpsAgent: get() pulls a NetworkBumpsDataSource from the stored provider and
 * wraps it in a new agent, create() wraps a provider, and newInstance builds an agent from a data
 * source the caller already holds.
 */
package com.oblera.android.rocket.features.bumps.agent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BumpsAgent_Factory implements Factory<BumpsAgent> {
  public final Provider<NetworkBumpsDataSource> networkBumpsDataSourceProvider;

  public BumpsAgent_Factory(Provider<NetworkBumpsDataSource> networkBumpsDataSourceProvider) {
    this.networkBumpsDataSourceProvider = networkBumpsDataSourceProvider;
  }

  @Override
  public BumpsAgent get() {
    // Each call makes a new BumpsAgent; whether agents share one data source depends on what the
    // provider returns.
    return new BumpsAgent(networkBumpsDataSourceProvider.get());
  }

  public static BumpsAgent_Factory create(
      Provider<NetworkBumpsDataSource> networkBumpsDataSourceProvider) {
    return new BumpsAgent_Factory(networkBumpsDataSourceProvider);
  }

  public static BumpsAgent newInstance(NetworkBumpsDataSource networkBumpsDataSource) {
    return new BumpsAgent(networkBumpsDataSource);
  }
}
