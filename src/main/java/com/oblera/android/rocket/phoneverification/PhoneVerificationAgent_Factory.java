/*
 * Dagger factory that builds a PhoneVerificationAgent around a network data source. Each get()
 * resolves the data source provider and constructs a new agent, so whether agents share one data
 * source depends on the provider binding. create wraps the provider, while newInstance builds from
 * a data source already in hand.
 */
package com.oblera.android.rocket.phoneverification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneVerificationAgent_Factory implements Factory<PhoneVerificationAgent> {
  public final Provider<NetworkPhoneVerificationDataSource> networkPhoneVerificationDataSourceProvider;

  public PhoneVerificationAgent_Factory(
      Provider<NetworkPhoneVerificationDataSource> networkPhoneVerificationDataSourceProvider) {
    this.networkPhoneVerificationDataSourceProvider = networkPhoneVerificationDataSourceProvider;
  }

  @Override
  public PhoneVerificationAgent get() {
    // The data source provider is queried on every call, and no agent is cached.
    return newInstance(networkPhoneVerificationDataSourceProvider.get());
  }

  public static PhoneVerificationAgent_Factory create(
      Provider<NetworkPhoneVerificationDataSource> networkPhoneVerificationDataSourceProvider) {
    return new PhoneVerificationAgent_Factory(networkPhoneVerificationDataSourceProvider);
  }

  public static PhoneVerificationAgent newInstance(
      NetworkPhoneVerificationDataSource networkPhoneVerificationDataSource) {
    return new PhoneVerificationAgent(networkPhoneVerificationDataSource);
  }
}
