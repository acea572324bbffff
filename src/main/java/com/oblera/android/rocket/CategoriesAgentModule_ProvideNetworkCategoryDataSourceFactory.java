/*
 * Supplies a NetworkCategoryDataSource by fetching a Retrofit instance and HoustonValues from
 * their providers on each get call and passing both to the module, which reads the ads server URL
 * from HoustonValues at that moment.
 */
package com.oblera.android.rocket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.oblera.android.rocket.categories.NetworkCategoryDataSource;
import com.oblera.android.rocket.houston.HoustonValues;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CategoriesAgentModule_ProvideNetworkCategoryDataSourceFactory implements Factory<NetworkCategoryDataSource> {
  private final CategoriesAgentModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<HoustonValues> houstonValuesProvider;

  public CategoriesAgentModule_ProvideNetworkCategoryDataSourceFactory(
      CategoriesAgentModule module, Provider<Retrofit> retrofitProvider,
      Provider<HoustonValues> houstonValuesProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.houstonValuesProvider = houstonValuesProvider;
  }

  @Override
  public NetworkCategoryDataSource get() {
    // Retrofit is requested before HoustonValues; a null from the module becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideNetworkCategoryDataSource(retrofitProvider.get(), houstonValuesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkCategoryDataSource> create(CategoriesAgentModule module,
      Provider<Retrofit> retrofitProvider, Provider<HoustonValues> houstonValuesProvider) {
    // Only stores its arguments, so the providers are first used when get runs.
    return new CategoriesAgentModule_ProvideNetworkCategoryDataSourceFactory(module, retrofitProvider, houstonValuesProvider);
  }
}
