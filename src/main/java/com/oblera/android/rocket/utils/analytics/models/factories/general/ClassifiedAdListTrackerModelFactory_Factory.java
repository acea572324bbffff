/*
 * Builds ClassifiedAdListTrackerModelFactory instances from four providers, for use through the
 * dagger Factory interface. The constructor only stores the providers, and nothing is resolved
 * until get() is called. get() pulls one value from each provider and passes them in a fixed
 * order: shared preferences, categories agent, filters agent, then configs. The static create()
 * wraps a set of providers in a new factory. newInstance() skips the providers and builds the
 * target directly from dependencies the caller has already resolved.
 */
package com.oblera.android.rocket.utils.analytics.models.factories.general;

import android.content.SharedPreferences;

import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersAgent;
import com.oblera.android.rocket.houston.HoustonConfigs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassifiedAdListTrackerModelFactory_Factory implements Factory<ClassifiedAdListTrackerModelFactory> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<CategoriesAgent> categoriesAgentProvider;

  public final Provider<FiltersAgent> filtersAgentProvider;

  public final Provider<HoustonConfigs> houstonConfigsProvider;

  public ClassifiedAdListTrackerModelFactory_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
        Provider<CategoriesAgent> categoriesAgentProvider, Provider<FiltersAgent> filtersAgentProvider,
      Provider<HoustonConfigs> houstonConfigsProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.categoriesAgentProvider = categoriesAgentProvider;
    this.filtersAgentProvider = filtersAgentProvider;
    this.houstonConfigsProvider = houstonConfigsProvider;
  }

  @Override
  public ClassifiedAdListTrackerModelFactory get() {
    // Each call asks every provider again, so whether two results share dependencies depends
    // entirely on how those providers are scoped.
    return new ClassifiedAdListTrackerModelFactory(sharedPreferencesProvider.get(), categoriesAgentProvider.get(), filtersAgentProvider.get(), houstonConfigsProvider.get());
  }

  public static ClassifiedAdListTrackerModelFactory_Factory create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<CategoriesAgent> categoriesAgentProvider, Provider<FiltersAgent> filtersAgentProvider, Provider<HoustonConfigs> houstonConfigsProvider) {
    return new ClassifiedAdListTrackerModelFactory_Factory(sharedPreferencesProvider, categoriesAgentProvider, filtersAgentProvider, houstonConfigsProvider);
  }

  /**
   * Takes the same four dependencies in the same order as get(), so both paths construct identical
   * objects from identical inputs.
   */
  public static ClassifiedAdListTrackerModelFactory newInstance(SharedPreferences sharedPreferences, CategoriesAgent categoriesAgent, FiltersAgent filtersAgent, HoustonConfigs houstonConfigs) {
    return new ClassifiedAdListTrackerModelFactory(sharedPreferences, categoriesAgent, filtersAgent, houstonConfigs);
  }
}
