/*
 * Dagger factory for PostListingDataSource. It holds providers instead of instances and reads both
 * of them on every get, so each call builds a fresh data source from whatever Retrofit and tracker
 * the providers return at that moment. The static newPostListingDataSource builds one directly
 * from objects it is given, without going through providers.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting;

import dagger.internal.Factory;

import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PostListingDataSource_Factory implements Factory<PostListingDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<StepByStepPostListingEventTracker> trackerProvider;

  public PostListingDataSource_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<StepByStepPostListingEventTracker> trackerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PostListingDataSource get() {
    // A new data source is built on each call, and nothing is cached here.
    return new PostListingDataSource(retrofitProvider.get(), trackerProvider.get());
  }

  public static Factory<PostListingDataSource> create(
      Provider<Retrofit> retrofitProvider,
      Provider<StepByStepPostListingEventTracker> trackerProvider) {
    return new PostListingDataSource_Factory(retrofitProvider, trackerProvider);
  }

  /** Proxies {@link PostListingDataSource#PostListingDataSource(Retrofit, StepByStepPostListingEventTracker)}. */
  public static PostListingDataSource newPostListingDataSource(
      Retrofit stockholm, StepByStepPostListingEventTracker tracker) {
    return new PostListingDataSource(stockholm, tracker);
  }
}
