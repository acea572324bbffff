/*
 * Builds AdInsertionPackageListPresenter instances for Dagger's Factory interface. Each get call
 * takes a value from all five Providers and passes them to the presenter constructor. A new
 * presenter is built on every call, though the Providers may return shared values. create only
 * wraps the Providers, while newInstance builds a presenter from values that are already at hand.
 */
package com.oblera.android.rocket.features.adinsertionpackagelist;

import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.features.auth.usecases.GetUserIdUseCase;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdInsertionPackageListPresenter_Factory
    implements Factory<AdInsertionPackageListPresenter> {
  /**
   * Each field is read only inside get, so the values are fetched when a presenter is requested
   * and not when the factory is built.
   */
  public final Provider<HoustonConfigs> houstonConfigsProvider;

  public final Provider<GetAdInsertionPackagesUseCase> getAdInsertionPackagesUseCaseProvider;

  public final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  public final Provider<AnalyticUtils> analyticUtilsProvider;

  public final Provider<AppTracker> appTrackerProvider;

  public AdInsertionPackageListPresenter_Factory(
      Provider<HoustonConfigs> houstonConfigsProvider,
      Provider<GetAdInsertionPackagesUseCase> getAdInsertionPackagesUseCaseProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<AppTracker> appTrackerProvider) {
    this.houstonConfigsProvider = houstonConfigsProvider;
    this.getAdInsertionPackagesUseCaseProvider = getAdInsertionPackagesUseCaseProvider;
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
    this.analyticUtilsProvider = analyticUtilsProvider;
    this.appTrackerProvider = appTrackerProvider;
  }

  @Override
  public AdInsertionPackageListPresenter get() {
    // Arguments follow the presenter constructor's order: configs, package use case, user id use
    // case, analytics helper, tracker. Swapping two Providers of the same type here would compile
    // without error.
    return new AdInsertionPackageListPresenter(houstonConfigsProvider.get(), getAdInsertionPackagesUseCaseProvider.get(), getUserIdUseCaseProvider.get(), analyticUtilsProvider.get(), appTrackerProvider.get());
  }

  public static AdInsertionPackageListPresenter_Factory create(
      Provider<HoustonConfigs> houstonConfigsProvider,
      Provider<GetAdInsertionPackagesUseCase> getAdInsertionPackagesUseCaseProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<AppTracker> appTrackerProvider) {
    return new AdInsertionPackageListPresenter_Factory(houstonConfigsProvider, getAdInsertionPackagesUseCaseProvider, getUserIdUseCaseProvider, analyticUtilsProvider, appTrackerProvider);
  }

  /**
   * Skips the Providers entirely and passes the given values straight to the constructor in the
   * same order as get.
   */
  public static AdInsertionPackageListPresenter newInstance(
      HoustonConfigs houstonConfigs,
      GetAdInsertionPackagesUseCase getAdInsertionPackagesUseCase,
      GetUserIdUseCase getUserIdUseCase,
      AnalyticUtils analyticUtils, AppTracker appTracker) {
    return new AdInsertionPackageListPresenter(houstonConfigs, getAdInsertionPackagesUseCase, getUserIdUseCase, analyticUtils, appTracker);
  }
}
