/*
 * Pairs two country lists from CountryCodesQuery, popular and all. The constructor stores the
 * given list references as they are, and the getters return those same references.
 */
package com.oblera.android.rocket.features.country;

import java.util.List;

public class CountryCodes {

  private final List<CountryCodesQuery.Country> popular;
  private final List<CountryCodesQuery.Country> all;

  public CountryCodes(List<CountryCodesQuery.Country> popular, List<CountryCodesQuery.Country> all) {
    this.popular = popular;
    this.all = all;
  }

  public List<CountryCodesQuery.Country> getAll() {
    return all;
  }

  public List<CountryCodesQuery.Country> getPopular() {
    return popular;
  }
}
