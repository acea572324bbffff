package com.oblera.android.rocket.features.country;

import e.b.c_2;

import h.a.a_2;

/**
 * Builds a new presenter on each get(), asking the agent provider for its agent at that moment
 * rather than at construction.
 */
public final class CountryCodeSelectionPresenter_Factory implements c_2<CountryCodeSelectionPresenter> {
  private final a_2<CountryCodeAgent> countryCodeAgentProvider;

  public CountryCodeSelectionPresenter_Factory(a_2<CountryCodeAgent> countryCodeAgentProvider) {
    this.countryCodeAgentProvider = countryCodeAgentProvider;
  }

  @Override
  public CountryCodeSelectionPresenter get() {
    return new CountryCodeSelectionPresenter(countryCodeAgentProvider.get());
  }

  public static CountryCodeSelectionPresenter_Factory create(a_2<CountryCodeAgent> countryCodeAgentProvider) {
    return new CountryCodeSelectionPresenter_Factory(countryCodeAgentProvider);
  }

  /**
   * Builds a presenter directly from an agent, without going through the provider.
   */
  public static CountryCodeSelectionPresenter newCountryCodeSelectionPresenter(CountryCodeAgent countryCodeAgent) {
    return new CountryCodeSelectionPresenter(countryCodeAgent);
  }
}
