/*
 * Creates StepsDataSource instances for Dagger from four providers. get resolves all four on every
 * call and passes them to the constructor, which turns the Retrofit instance into the API client.
 * create only stores the providers, and newInstance takes objects that are already resolved.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting;

import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;
import com.oblera.android.rocket.houston.HoustonConfigs;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class StepsDataSource_Factory implements Factory<StepsDataSource> {
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<HoustonConfigs> houstonConfigsProvider;

  public final Provider<StepByStepPostListingEventTracker> sbstrackerProvider;

  /**
   * The String supplied here becomes the version= query value on every step request the data
   * source makes.
   */
  public final Provider<String> versionNameProvider;

  public StepsDataSource_Factory(Provider<Retrofit> retrofitProvider,
      Provider<HoustonConfigs> houstonConfigsProvider,
      Provider<StepByStepPostListingEventTracker> sbstrackerProvider,
      Provider<String> versionNameProvider) {
    this.retrofitProvider = retrofitProvider;
    this.houstonConfigsProvider = houstonConfigsProvider;
    this.sbstrackerProvider = sbstrackerProvider;
    this.versionNameProvider = versionNameProvider;
  }

  /**
   * Each call builds a separate StepsDataSource with its own empty steps list, so callers that
   * need to see the same steps must share one instance.
   */
  @Override
  public StepsDataSource get() {
    return new StepsDataSource(retrofitProvider.get(), houstonConfigsProvider.get(), sbstrackerProvider.get(), versionNameProvider.get());
  }

  public static StepsDataSource_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<HoustonConfigs> houstonConfigsProvider,
      Provider<StepByStepPostListingEventTracker> sbstrackerProvider,
      Provider<String> versionNameProvider) {
    return new StepsDataSource_Factory(retrofitProvider, houstonConfigsProvider, sbstrackerProvider, versionNameProvider);
  }

  public static StepsDataSource newInstance(Retrofit retrofit, HoustonConfigs houstonConfigs,
      StepByStepPostListingEventTracker sbstracker, String versionName) {
    return new StepsDataSource(retrofit, houstonConfigs, sbstracker, versionName);
  }
}
