/*
 * Dagger factory that builds a PostListingDataSource from a Retrofit provider and an event tracker
 * provider.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.ui;

import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PostListingDataSource_Factory implements Factory<PostListingDataSource> {
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<StepByStepPostListingEventTracker> trackerProvider;

  public PostListingDataSource_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<StepByStepPostListingEventTracker> trackerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Asks both providers for a value on each call and constructs a new data source, so this factory
   * never hands out the same instance twice.
   */
  @Override public PostListingDataSource get() {
    return newInstance(retrofitProvider.get(), trackerProvider.get());
  }

  /**
   * Static entry point that only stores the two providers; nothing is resolved until get.
   */
  public static PostListingDataSource_Factory create(
      Provider<Retrofit> retrofitProvider, Provider<StepByStepPostListingEventTracker> trackerProvider) {
    return new PostListingDataSource_Factory(retrofitProvider, trackerProvider);
  }

  /**
   * Constructs directly from ready values, without providers; get delegates here.
   */
  public static PostListingDataSource newInstance(Retrofit retrofit,
      StepByStepPostListingEventTracker tracker) {
    return new PostListingDataSource(retrofit, tracker);
  }
}
