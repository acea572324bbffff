/*
 * Dagger factory that builds CachePopularCategoriesFromHoustonUseCase from four providers. Each
 * call to get asks every provider for its value again and constructs a new use case, so nothing is
 * cached at this level. The create method wraps providers into a factory. The static
 * newCachePopularCategoriesFromHoustonUseCase builds an instance directly from ready objects and
 * bypasses the providers.
 */
package com.oblera.android.rocket.categories;

import com.google.gson.Gson;
import com.oblera.android.houstonsdk.HoustonSDK;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CachePopularCategoriesFromHoustonUseCase_Factory implements Factory<CachePopularCategoriesFromHoustonUseCase> {
  /**
   * The providers are stored but not resolved until get is called. Whether they return shared or
   * fresh objects is up to their own bindings.
   */
  private final Provider<PopularCategoriesAgent> popularCategoriesAgentProvider;

  private final Provider<HoustonSDK> houstonSDKProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ExecutionSchedulers> schedulersProvider;

  public CachePopularCategoriesFromHoustonUseCase_Factory(
      Provider<PopularCategoriesAgent> popularCategoriesAgentProvider,
      Provider<HoustonSDK> houstonSDKProvider,
      Provider<Gson> gsonProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    this.popularCategoriesAgentProvider = popularCategoriesAgentProvider;
    this.houstonSDKProvider = houstonSDKProvider;
    this.gsonProvider = gsonProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * The arguments are resolved in constructor order: agent, SDK, Gson, then schedulers. A provider
   * that returns null makes the use case constructor throw.
   */
  @Override
  public CachePopularCategoriesFromHoustonUseCase get() {
    return new CachePopularCategoriesFromHoustonUseCase(popularCategoriesAgentProvider.get(), houstonSDKProvider.get(), gsonProvider.get(), schedulersProvider.get());
  }

  /**
   * The factory returned is a new one on every call and holds only the given providers.
   */
  public static CachePopularCategoriesFromHoustonUseCase_Factory create(
      Provider<PopularCategoriesAgent> popularCategoriesAgentProvider,
      Provider<HoustonSDK> houstonSDKProvider,
      Provider<Gson> gsonProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    return new CachePopularCategoriesFromHoustonUseCase_Factory(popularCategoriesAgentProvider, houstonSDKProvider, gsonProvider, schedulersProvider);
  }

  /**
   * Skips the providers entirely, so the caller supplies all four objects and the constructor's
   * null checks still apply.
   */
  public static CachePopularCategoriesFromHoustonUseCase newCachePopularCategoriesFromHoustonUseCase(
      PopularCategoriesAgent popularCategoriesAgent, HoustonSDK houstonSDK, Gson gson, ExecutionSchedulers schedulers) {
    return new CachePopularCategoriesFromHoustonUseCase(popularCategoriesAgent, houstonSDK, gson, schedulers);
  }
}
