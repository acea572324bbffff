package com.oblera.android.rocket.features.country;

/**
 * Told which country code row was tapped. Only code rows are clickable, so the item always carries
 * a country.
 */
interface OnCountryCodeClickedListener {
  void onItemClicked(CountryCodeItem item);
}
