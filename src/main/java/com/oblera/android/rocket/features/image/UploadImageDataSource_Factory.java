/*
 * Dagger factory for UploadImageDataSource. On each get it resolves the OkHttp client and
 * HoustonConfigs from their providers and builds a new data source.
 */
package com.oblera.android.rocket.features.image;

import com.oblera.android.rocket.houston.HoustonConfigs;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class UploadImageDataSource_Factory implements Factory<UploadImageDataSource> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<HoustonConfigs> houstonConfigsProvider;

  public UploadImageDataSource_Factory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HoustonConfigs> houstonConfigsProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.houstonConfigsProvider = houstonConfigsProvider;
  }

  @Override
  public UploadImageDataSource get() {
    return newInstance(okHttpClientProvider.get(), houstonConfigsProvider.get());
  }

  /**
   * Stores both providers without resolving them.
   */
  public static UploadImageDataSource_Factory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HoustonConfigs> houstonConfigsProvider) {
    return new UploadImageDataSource_Factory(okHttpClientProvider, houstonConfigsProvider);
  }

  /**
   * Constructs directly from resolved values, with the client before the configs as in the
   * constructor.
   */
  public static UploadImageDataSource newInstance(
      OkHttpClient okHttpClient,
      HoustonConfigs houstonConfigs) {
    return new UploadImageDataSource(okHttpClient, houstonConfigs);
  }
}
