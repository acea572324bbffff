package com.oblera.android.rocket.features.image;

import com.oblera.android.rocket.houston.HoustonConfigs;

import j.d.b;

import n.a.a_2;

import p.y;

/**
 * Each get builds a new UploadImageDataSource, fetching the HTTP client and configs from their
 * providers.
 */
public final class UploadImageDataSource_Factory implements b<UploadImageDataSource> {
  public final a_2<y> okHttpClientProvider;

  public final a_2<HoustonConfigs> houstonConfigsProvider;

  public UploadImageDataSource_Factory(
      a_2<y> okHttpClientProvider,
      a_2<HoustonConfigs> houstonConfigsProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.houstonConfigsProvider = houstonConfigsProvider;
  }

  @Override
  public UploadImageDataSource get() {
    return newInstance(okHttpClientProvider.get(), houstonConfigsProvider.get());
  }

  public static UploadImageDataSource_Factory create(
      a_2<y> okHttpClientProvider,
      a_2<HoustonConfigs> houstonConfigsProvider) {
    return new UploadImageDataSource_Factory(okHttpClientProvider, houstonConfigsProvider);
  }

  /**
   * Argument order must match the constructor: HTTP client first, then configs.
   */
  public static UploadImageDataSource newInstance(
      y okHttpClient,
      HoustonConfigs houstonConfigs) {
    return new UploadImageDataSource(okHttpClient, houstonConfigs);
  }
}
