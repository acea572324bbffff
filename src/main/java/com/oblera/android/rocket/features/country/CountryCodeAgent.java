/*
 * Combines the server's popular login country codes with the full list bundled in the app into one
 * CountryCodes value. The popular list is best effort, but a failure reading the bundled list
 * fails the whole result.
 */
package com.oblera.android.rocket.features.country;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

public class CountryCodeAgent {

  private static final long POPULAR_LOAD_TIMEOUT_SECONDS = 3;

  private final CountryCodeNetworkDataSource countryCodeNetworkDataSource;
  private final CountryCodeLocalDataSource countryCodeLocalDataSource;

  public CountryCodeAgent(CountryCodeNetworkDataSource countryCodeNetworkDataSource,
      CountryCodeLocalDataSource countryCodeLocalDataSource) {
    this.countryCodeNetworkDataSource = countryCodeNetworkDataSource;
    this.countryCodeLocalDataSource = countryCodeLocalDataSource;
  }

  Single<CountryCodes> getCountryCodes() {
    // Single.zip waits for both sources and passes (popular, all) to the CountryCodes constructor.
    // The timeout timer runs on the computation scheduler, so after 3 seconds with no reply, or on
    // any network error, popular becomes an empty list.
    return Single.zip(countryCodeNetworkDataSource.getLoginPopularCountryCodes()
            .timeout(POPULAR_LOAD_TIMEOUT_SECONDS, TimeUnit.SECONDS, Schedulers.computation())
            .onErrorReturnItem(Collections.emptyList()),
        countryCodeLocalDataSource.getCountryCodes(), CountryCodes::new);
  }
}
