/*
 * Fills a StepFragment's dependency fields for Dagger. The constructor and create only store one
 * Provider per dependency. injectMembers then pulls a value from each provider and passes it to a
 * static setter that assigns the matching field. The Android injector is set first, through
 * DaggerFragment_MembersInjector, so the inherited part is filled before the fragment's own
 * fields. The static inject methods assign fields directly from another class, so the fields they
 * write on StepFragment cannot be private.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting;

import com.google.gson.Gson;
import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StepFragment_MembersInjector implements MembersInjector<StepFragment> {
  /**
   * Each Provider is read only inside injectMembers, and get() runs again on every injection.
   * Whether two fragments share an instance therefore depends on how the binding is scoped, not on
   * this class.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<StepPresenter> presenterProvider;

  public final Provider<AnalyticUtils> analyticUtilsProvider;

  public final Provider<AppTracker> appTrackerProvider;

  public final Provider<CategoriesAgent> categoriesAgentProvider;

  public final Provider<HoustonConfigs> houstonConfigsProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<StepByStepPostListingEventTracker> trackerProvider;

  public final Provider<DraftDataSource> draftDataSourceProvider;

  public StepFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<StepPresenter> presenterProvider,
      Provider<AnalyticUtils> analyticUtilsProvider, Provider<AppTracker> appTrackerProvider,
      Provider<CategoriesAgent> categoriesAgentProvider,
      Provider<HoustonConfigs> houstonConfigsProvider, Provider<Gson> gsonProvider,
      Provider<StepByStepPostListingEventTracker> trackerProvider,
      Provider<DraftDataSource> draftDataSourceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticUtilsProvider = analyticUtilsProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.categoriesAgentProvider = categoriesAgentProvider;
    this.houstonConfigsProvider = houstonConfigsProvider;
    this.gsonProvider = gsonProvider;
    this.trackerProvider = trackerProvider;
    this.draftDataSourceProvider = draftDataSourceProvider;
  }

  /**
   * Static entry point that matches the constructor argument for argument. It only wraps the
   * providers and calls none of them, so nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<StepFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<StepPresenter> presenterProvider,
      Provider<AnalyticUtils> analyticUtilsProvider, Provider<AppTracker> appTrackerProvider,
      Provider<CategoriesAgent> categoriesAgentProvider,
      Provider<HoustonConfigs> houstonConfigsProvider, Provider<Gson> gsonProvider,
      Provider<StepByStepPostListingEventTracker> trackerProvider,
      Provider<DraftDataSource> draftDataSourceProvider) {
    return new StepFragment_MembersInjector(androidInjectorProvider, presenterProvider, analyticUtilsProvider, appTrackerProvider, categoriesAgentProvider, houstonConfigsProvider, gsonProvider, trackerProvider, draftDataSourceProvider);
  }

  /**
   * Like the other static inject methods, this assigns the field with no check, so a null argument
   * leaves the fragment's field null.
   */
  public static void injectAnalyticUtils(StepFragment instance, AnalyticUtils analyticUtils) {
    instance.analyticUtils = analyticUtils;
  }

  public static void injectAppTracker(StepFragment instance, AppTracker appTracker) {
    instance.appTracker = appTracker;
  }

  public static void injectCategoriesAgent(StepFragment instance, CategoriesAgent categoriesAgent) {
    instance.categoriesAgent = categoriesAgent;
  }

  public static void injectDraftDataSource(StepFragment instance, DraftDataSource draftDataSource) {
    instance.draftDataSource = draftDataSource;
  }

  public static void injectGson(StepFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectHoustonConfigs(StepFragment instance, HoustonConfigs houstonConfigs) {
    instance.houstonConfigs = houstonConfigs;
  }

  public static void injectPresenter(StepFragment instance, StepPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTracker(StepFragment instance,
      StepByStepPostListingEventTracker tracker) {
    instance.tracker = tracker;
  }

  @Override
  public void injectMembers(StepFragment instance) {
    // Runs first so the inherited DaggerFragment field is ready before the fragment's own
    // dependencies. Each call below writes a separate field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticUtils(instance, analyticUtilsProvider.get());
    injectAppTracker(instance, appTrackerProvider.get());
    injectCategoriesAgent(instance, categoriesAgentProvider.get());
    injectHoustonConfigs(instance, houstonConfigsProvider.get());
    injectGson(instance, gsonProvider.get());
    injectTracker(instance, trackerProvider.get());
    // The same DraftDataSource binding also feeds StepPresenter_Factory and the activity's members
    // injector in this package. Whether all three receive one shared instance depends on its
    // scope.
    injectDraftDataSource(instance, draftDataSourceProvider.get());
  }
}
