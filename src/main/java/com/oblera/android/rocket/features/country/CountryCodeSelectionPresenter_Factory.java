/*
 * Builds CountryCodeSelectionPresenter instances for Dagger. get() pulls a fresh CountryCodeAgent
 * from the stored provider on every call and passes it to the presenter constructor. The static
 * create and newCountryCodeSelectionPresenter build the factory, or a presenter, directly without
 * going through get().
 */
package com.oblera.android.rocket.features.country;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryCodeSelectionPresenter_Factory implements Factory<CountryCodeSelectionPresenter> {
  private final Provider<CountryCodeAgent> countryCodeAgentProvider;

  public CountryCodeSelectionPresenter_Factory(Provider<CountryCodeAgent> countryCodeAgentProvider) {
    this.countryCodeAgentProvider = countryCodeAgentProvider;
  }

  @Override
  public CountryCodeSelectionPresenter get() {
    return new CountryCodeSelectionPresenter(countryCodeAgentProvider.get());
  }

  public static CountryCodeSelectionPresenter_Factory create(Provider<CountryCodeAgent> countryCodeAgentProvider) {
    return new CountryCodeSelectionPresenter_Factory(countryCodeAgentProvider);
  }

  public static CountryCodeSelectionPresenter newCountryCodeSelectionPresenter(CountryCodeAgent countryCodeAgent) {
    return new CountryCodeSelectionPresenter(countryCodeAgent);
  }
}
