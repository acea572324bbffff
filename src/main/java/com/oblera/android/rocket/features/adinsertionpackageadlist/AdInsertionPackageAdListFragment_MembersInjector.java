/*
 * Injects the package ad list fragment with seven dependencies, each taken from its own provider:
 * the dagger-android injector, the presenter, configs, two analytics helpers, the user id use case
 * and the categories agent. injectMembers calls get() once on every provider, in a fixed order. It
 * hands each value to a static setter that assigns the fragment's field directly. This needs those
 * fields to be non-private and reachable from this package.
 */
package com.oblera.android.rocket.features.adinsertionpackageadlist;

import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.features.auth.usecases.GetUserIdUseCase;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AdInsertionPackageAdListFragment_MembersInjector implements MembersInjector<AdInsertionPackageAdListFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * get() is called once per injection, so whether the fragment gets a new or a shared presenter
   * depends on the provider bound here.
   */
  public final Provider<AdInsertionPackageAdListPresenter> presenterProvider;

  public final Provider<HoustonConfigs> houstonConfigsProvider;

  public final Provider<AnalyticUtils> analyticUtilsProvider;

  public final Provider<AppTracker> appTrackerProvider;

  public final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  public final Provider<CategoriesAgent> categoriesAgentProvider;

  public AdInsertionPackageAdListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AdInsertionPackageAdListPresenter> presenterProvider,
      Provider<HoustonConfigs> houstonConfigsProvider,
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<AppTracker> appTrackerProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<CategoriesAgent> categoriesAgentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.houstonConfigsProvider = houstonConfigsProvider;
    this.analyticUtilsProvider = analyticUtilsProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
    this.categoriesAgentProvider = categoriesAgentProvider;
  }

  /**
   * Static equivalent of the constructor; the seven providers must be passed in the same order.
   */
  public static MembersInjector<AdInsertionPackageAdListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AdInsertionPackageAdListPresenter> presenterProvider,
      Provider<HoustonConfigs> houstonConfigsProvider,
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<AppTracker> appTrackerProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<CategoriesAgent> categoriesAgentProvider) {
    return new AdInsertionPackageAdListFragment_MembersInjector(androidInjectorProvider, presenterProvider, houstonConfigsProvider, analyticUtilsProvider, appTrackerProvider, getUserIdUseCaseProvider, categoriesAgentProvider);
  }

  @Override
  public void injectMembers(AdInsertionPackageAdListFragment instance) {
    // The DaggerFragment base injector is set first, through its own members injector, before the
    // six fields declared on the fragment. Each provider's get() runs at this point, so a provider
    // that builds objects yields a fresh one for every injection.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectHoustonConfigs(instance, houstonConfigsProvider.get());
    injectAnalyticUtils(instance, analyticUtilsProvider.get());
    injectAppTracker(instance, appTrackerProvider.get());
    injectGetUserIdUseCase(instance, getUserIdUseCaseProvider.get());
    injectCategoriesAgent(instance, categoriesAgentProvider.get());
  }

  /**
   * Each static setter writes one field with no checks, so a null argument is stored as null.
   * Because they are public and static, a single field can be set without touching the other
   * providers.
   */
  public static void injectAnalyticUtils(AdInsertionPackageAdListFragment instance, AnalyticUtils analyticUtils) {
    instance.analyticUtils = analyticUtils;
  }

  public static void injectAppTracker(AdInsertionPackageAdListFragment instance, AppTracker appTracker) {
    instance.appTracker = appTracker;
  }

  public static void injectCategoriesAgent(AdInsertionPackageAdListFragment instance, CategoriesAgent categoriesAgent) {
    instance.categoriesAgent = categoriesAgent;
  }

  public static void injectGetUserIdUseCase(AdInsertionPackageAdListFragment instance,
      GetUserIdUseCase getUserIdUseCase) {
    instance.getUserIdUseCase = getUserIdUseCase;
  }

  public static void injectHoustonConfigs(AdInsertionPackageAdListFragment instance, HoustonConfigs houstonConfigs) {
    instance.houstonConfigs = houstonConfigs;
  }

  /**
   * Assigns the presenter field only; any link between presenter and view is set up elsewhere, not
   * here.
   */
  public static void injectPresenter(AdInsertionPackageAdListFragment instance,
      AdInsertionPackageAdListPresenter presenter) {
    instance.presenter = presenter;
  }
}
