/*
 * Dagger factory that sends each get() through CategoriesModule.provideNetworkCategoryDataSource,
 * using fresh values from the Retrofit and HoustonConfigs providers. get() and outside callers
 * share the same static method, and it rejects a null result.
 */
package com.oblera.android.rocket.categories;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.houston.HoustonConfigs;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CategoriesModule_ProvideNetworkCategoryDataSourceFactory implements Factory<NetworkCategoryDataSource> {
  public final CategoriesModule module;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<HoustonConfigs> houstonConfigsProvider;

  public CategoriesModule_ProvideNetworkCategoryDataSourceFactory(CategoriesModule module, Provider<Retrofit> retrofitProvider, Provider<HoustonConfigs> houstonConfigsProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.houstonConfigsProvider = houstonConfigsProvider;
  }

  @Override
  public NetworkCategoryDataSource get() {
    return provideNetworkCategoryDataSource(module, retrofitProvider.get(), houstonConfigsProvider.get());
  }

  public static CategoriesModule_ProvideNetworkCategoryDataSourceFactory create(CategoriesModule module, Provider<Retrofit> retrofitProvider, Provider<HoustonConfigs> houstonConfigsProvider) {
    return new CategoriesModule_ProvideNetworkCategoryDataSourceFactory(module, retrofitProvider, houstonConfigsProvider);
  }

  /**
   * Delegates to the module instance. If the module returns null, Preconditions.checkNotNull
   * throws a NullPointerException with the given message, because the binding is not marked as
   * nullable.
   */
  public static NetworkCategoryDataSource provideNetworkCategoryDataSource(CategoriesModule instance, Retrofit retrofit, HoustonConfigs houstonConfigs) {
    NetworkCategoryDataSource proxyResult = instance.provideNetworkCategoryDataSource(retrofit, houstonConfigs);
    Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
    return proxyResult;
  }
}
