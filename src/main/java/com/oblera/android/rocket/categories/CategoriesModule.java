/*
 * Builds the network category source from the shared Retrofit instance and points it at the
 * endpoint URL read from HoustonConfigs when it is provided.
 */
package com.oblera.android.rocket.categories;

import com.oblera.android.rocket.houston.HoustonConfigs;

import retrofit2.Retrofit;

public final class CategoriesModule {

  public final NetworkCategoryDataSource provideNetworkCategoryDataSource(
      final Retrofit retrofit,
      final HoustonConfigs houstonConfigs) {
    return new NetworkCategoryDataSource(
        retrofit,
        houstonConfigs.getEndpointCladsUrl()
    );
  }
}
