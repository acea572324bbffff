/*
 * Builds DiscoveryPresenter instances for Dagger by holding one Provider per constructor
 * dependency and pulling a value from each only when a presenter is requested. create() wraps the
 * 22 providers without resolving any of them. get() then asks every provider for an instance and
 * hands them to newInstance(), which calls the presenter's constructor. The providers are the only
 * state. One argument order runs through the fields, the constructor, create(), newInstance() and
 * get(), and it must stay the same in all of them.
 */
package com.oblera.android.rocket.features.navigation.discovery;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.oblera.android.rocket.ads.GetAdsUseCase;
import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.appindexing.discovery.DiscoveryAppIndexingAgent;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.categories.PopularCategoriesAgent;
import com.oblera.android.rocket.deeplink.DeepLinkToDiscoveryUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFiltersAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.CreateSearchFilters;
import com.oblera.android.rocket.features.navigation.discovery.filters.FilterMapper;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.SaveFilterUseCase;
import com.oblera.android.rocket.features.navigation.discovery.usecase.GetGalleryAdsUseCase;
import com.oblera.android.rocket.features.navigation.discovery.usecase.SaveRecentSearchQueryUseCase;
import com.oblera.android.rocket.features.navigation.onboarding.OnboardingAgent;
import com.oblera.android.rocket.features.navigation.onboarding.OnboardingTracker;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.location.GetAddressByLocationUseCase;
import com.oblera.android.rocket.shop.ShopAgent;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;
import com.oblera.android.rocket.utils.analytics.models.factories.general.ClassifiedAdListTrackerModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the presenter can be supplied wherever a
 * Provider<DiscoveryPresenter> is expected. The class keeps no cache, so every get() builds a
 * separate presenter.
 */
public final class DiscoveryPresenter_Factory implements Factory<DiscoveryPresenter> {
  /**
   * Holds the Provider rather than the FiltersAgent it supplies, so a value is fetched on each
   * get(). Whether that value is shared between presenters depends on how the provider is bound,
   * not on this class.
   */
  public final Provider<FiltersAgent> filtersAgentProvider;

  public final Provider<CategoryFiltersAgent> categoryFiltersAgentProvider;

  public final Provider<DeepLinkToDiscoveryUseCase> deepLinkDiscoveryUseCaseProvider;

  public final Provider<FilterMapper> filterMapperProvider;

  public final Provider<ShopAgent> shopAgentProvider;

  public final Provider<AnalyticUtils> analyticUtilsProvider;

  public final Provider<CategoriesAgent> categoriesAgentProvider;

  public final Provider<DiscoveryAppIndexingAgent> discoveryAppIndexingProvider;

  public final Provider<OnboardingAgent> onboardingAgentProvider;

  public final Provider<OnboardingTracker> onboardingTrackerProvider;

  public final Provider<GetAdsUseCase> getAdsUseCaseProvider;

  public final Provider<PopularCategoriesAgent> popularCategoriesAgentProvider;

  public final Provider<GetAddressByLocationUseCase> getAddressByLocationUseCaseProvider;

  public final Provider<SaveRecentSearchQueryUseCase> saveRecentSearchQueryUseCaseProvider;

  /**
   * The Android framework types, SharedPreferences here and Resources below, are supplied the same
   * way as the app's own agents and use cases. The presenter never obtains them from a Context
   * itself.
   */
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The list position of this provider in get() must match the HoustonConfigs parameter position
   * of DiscoveryPresenter's constructor, as it must for every other provider.
   */
  public final Provider<HoustonConfigs> houstonConfigsProvider;

  public final Provider<CreateSearchFilters> createSearchFiltersProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<GetGalleryAdsUseCase> getGalleryAdsUseCaseProvider;

  public final Provider<AppTracker> appTrackerProvider;

  /**
   * The declaration spans two lines only because of its length. It is supplied and passed like the
   * others.
   */
  public final Provider<ClassifiedAdListTrackerModelFactory>
      classifiedAdListTrackerModelFactoryProvider;

  /**
   * Last in every parameter list. Adding a dependency to DiscoveryPresenter means adding a field,
   * a constructor parameter, a create() parameter, a newInstance() parameter and a get() call, all
   * in the same position.
   */
  public final Provider<SaveFilterUseCase> saveFilterUseCaseProvider;

  /**
   * Only stores the providers. None is called here and none is checked for null, so a null
   * provider surfaces as a NullPointerException at the first get(), not at construction.
   */
  public DiscoveryPresenter_Factory(Provider<FiltersAgent> filtersAgentProvider,
      Provider<CategoryFiltersAgent> categoryFiltersAgentProvider,
      Provider<DeepLinkToDiscoveryUseCase> deepLinkDiscoveryUseCaseProvider,
      Provider<FilterMapper> filterMapperProvider, Provider<ShopAgent> shopAgentProvider,
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<CategoriesAgent> categoriesAgentProvider,
      Provider<DiscoveryAppIndexingAgent> discoveryAppIndexingProvider,
      Provider<OnboardingAgent> onboardingAgentProvider,
      Provider<OnboardingTracker> onboardingTrackerProvider,
      Provider<GetAdsUseCase> getAdsUseCaseProvider,
      Provider<PopularCategoriesAgent> popularCategoriesAgentProvider,
      Provider<GetAddressByLocationUseCase> getAddressByLocationUseCaseProvider,
      Provider<SaveRecentSearchQueryUseCase> saveRecentSearchQueryUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<HoustonConfigs> houstonConfigsProvider,
      Provider<CreateSearchFilters> createSearchFiltersProvider,
      Provider<Resources> resourcesProvider,
      Provider<GetGalleryAdsUseCase> getGalleryAdsUseCaseProvider,
      Provider<AppTracker> appTrackerProvider,
      Provider<ClassifiedAdListTrackerModelFactory> classifiedAdListTrackerModelFactoryProvider,
      Provider<SaveFilterUseCase> saveFilterUseCaseProvider) {
    // Each assignment copies its parameter into the matching field, one to one and in declaration
    // order. get() later reads all of these fields.
    this.filtersAgentProvider = filtersAgentProvider;
    this.categoryFiltersAgentProvider = categoryFiltersAgentProvider;
    this.deepLinkDiscoveryUseCaseProvider = deepLinkDiscoveryUseCaseProvider;
    this.filterMapperProvider = filterMapperProvider;
    this.shopAgentProvider = shopAgentProvider;
    this.analyticUtilsProvider = analyticUtilsProvider;
    this.categoriesAgentProvider = categoriesAgentProvider;
    this.discoveryAppIndexingProvider = discoveryAppIndexingProvider;
    this.onboardingAgentProvider = onboardingAgentProvider;
    this.onboardingTrackerProvider = onboardingTrackerProvider;
    this.getAdsUseCaseProvider = getAdsUseCaseProvider;
    this.popularCategoriesAgentProvider = popularCategoriesAgentProvider;
    this.getAddressByLocationUseCaseProvider = getAddressByLocationUseCaseProvider;
    this.saveRecentSearchQueryUseCaseProvider = saveRecentSearchQueryUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.houstonConfigsProvider = houstonConfigsProvider;
    this.createSearchFiltersProvider = createSearchFiltersProvider;
    this.resourcesProvider = resourcesProvider;
    this.getGalleryAdsUseCaseProvider = getGalleryAdsUseCaseProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.classifiedAdListTrackerModelFactoryProvider = classifiedAdListTrackerModelFactoryProvider;
    this.saveFilterUseCaseProvider = saveFilterUseCaseProvider;
  }

  /**
   * Static entry point that wraps the given providers in a new factory. It resolves nothing, so it
   * can be called before any dependency can be built.
   */
  public static DiscoveryPresenter_Factory create(Provider<FiltersAgent> filtersAgentProvider,
      Provider<CategoryFiltersAgent> categoryFiltersAgentProvider,
      Provider<DeepLinkToDiscoveryUseCase> deepLinkDiscoveryUseCaseProvider,
      Provider<FilterMapper> filterMapperProvider, Provider<ShopAgent> shopAgentProvider,
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<CategoriesAgent> categoriesAgentProvider,
      Provider<DiscoveryAppIndexingAgent> discoveryAppIndexingProvider,
      Provider<OnboardingAgent> onboardingAgentProvider,
      Provider<OnboardingTracker> onboardingTrackerProvider,
      Provider<GetAdsUseCase> getAdsUseCaseProvider,
      Provider<PopularCategoriesAgent> popularCategoriesAgentProvider,
      Provider<GetAddressByLocationUseCase> getAddressByLocationUseCaseProvider,
      Provider<SaveRecentSearchQueryUseCase> saveRecentSearchQueryUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<HoustonConfigs> houstonConfigsProvider,
      Provider<CreateSearchFilters> createSearchFiltersProvider,
      Provider<Resources> resourcesProvider,
      Provider<GetGalleryAdsUseCase> getGalleryAdsUseCaseProvider,
      Provider<AppTracker> appTrackerProvider,
      Provider<ClassifiedAdListTrackerModelFactory> classifiedAdListTrackerModelFactoryProvider,
      Provider<SaveFilterUseCase> saveFilterUseCaseProvider) {
    // Forwards the providers unchanged and in the same order to the constructor.
    return new DiscoveryPresenter_Factory(filtersAgentProvider, categoryFiltersAgentProvider, deepLinkDiscoveryUseCaseProvider, filterMapperProvider, shopAgentProvider, analyticUtilsProvider, categoriesAgentProvider, discoveryAppIndexingProvider, onboardingAgentProvider, onboardingTrackerProvider, getAdsUseCaseProvider, popularCategoriesAgentProvider, getAddressByLocationUseCaseProvider, saveRecentSearchQueryUseCaseProvider, sharedPreferencesProvider, houstonConfigsProvider, createSearchFiltersProvider, resourcesProvider, getGalleryAdsUseCaseProvider, appTrackerProvider, classifiedAdListTrackerModelFactoryProvider, saveFilterUseCaseProvider);
  }

  /**
   * Builds a presenter straight from ready instances, with no Provider involved. get() goes
   * through here, and other code can do the same when it already holds the values.
   */
  public static DiscoveryPresenter newInstance(FiltersAgent filtersAgent,
      CategoryFiltersAgent categoryFiltersAgent, DeepLinkToDiscoveryUseCase deepLinkDiscoveryUseCase,
      FilterMapper filterMapper, ShopAgent shopAgent, AnalyticUtils analyticUtils,
      CategoriesAgent categoriesAgent, DiscoveryAppIndexingAgent discoveryAppIndexing,
      OnboardingAgent onboardingAgent, OnboardingTracker onboardingTracker,
      GetAdsUseCase getAdsUseCase, PopularCategoriesAgent popularCategoriesAgent,
      GetAddressByLocationUseCase getAddressByLocationUseCase,
      SaveRecentSearchQueryUseCase saveRecentSearchQueryUseCase,
      SharedPreferences sharedPreferences, HoustonConfigs houstonConfigs,
      CreateSearchFilters createSearchFilters, Resources resources,
      GetGalleryAdsUseCase getGalleryAdsUseCase, AppTracker appTracker,
      ClassifiedAdListTrackerModelFactory classifiedAdListTrackerModelFactory,
      SaveFilterUseCase saveFilterUseCase) {
    // Each call creates a new DiscoveryPresenter. The arguments are passed positionally, so their
    // order must follow the presenter constructor's parameter list.
    return new DiscoveryPresenter(filtersAgent, categoryFiltersAgent, deepLinkDiscoveryUseCase, filterMapper, shopAgent, analyticUtils, categoriesAgent, discoveryAppIndexing, onboardingAgent, onboardingTracker, getAdsUseCase, popularCategoriesAgent, getAddressByLocationUseCase, saveRecentSearchQueryUseCase, sharedPreferences, houstonConfigs, createSearchFilters, resources, getGalleryAdsUseCase, appTracker, classifiedAdListTrackerModelFactory, saveFilterUseCase);
  }

  /**
   * Resolves all 22 dependencies for each call, evaluating the provider calls left to right as the
   * arguments are written. A provider that fails stops the call before any presenter is
   * constructed.
   */
  @Override
  public DiscoveryPresenter get() {
    // Every provider is called exactly once per get(). Two get() calls therefore make 44 provider
    // calls and yield two presenters.
    return newInstance(filtersAgentProvider.get(), categoryFiltersAgentProvider.get(), deepLinkDiscoveryUseCaseProvider.get(), filterMapperProvider.get(), shopAgentProvider.get(), analyticUtilsProvider.get(), categoriesAgentProvider.get(), discoveryAppIndexingProvider.get(), onboardingAgentProvider.get(), onboardingTrackerProvider.get(), getAdsUseCaseProvider.get(), popularCategoriesAgentProvider.get(), getAddressByLocationUseCaseProvider.get(), saveRecentSearchQueryUseCaseProvider.get(), sharedPreferencesProvider.get(), houstonConfigsProvider.get(), createSearchFiltersProvider.get(), resourcesProvider.get(), getGalleryAdsUseCaseProvider.get(), appTrackerProvider.get(), classifiedAdListTrackerModelFactoryProvider.get(), saveFilterUseCaseProvider.get());
  }
}
