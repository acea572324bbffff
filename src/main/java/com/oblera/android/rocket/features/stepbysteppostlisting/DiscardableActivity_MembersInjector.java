/*
 * Fills DiscardableActivity's injected fields. It first sets the analytics field declared on
 * BaseActivity through that class's own injector, then the draft data source and the event
 * tracker, each taken from its provider at injection time. The static helpers set one field apiece
 * for callers that inject fields individually.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting;

import dagger.MembersInjector;

import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;
import com.oblera.android.rocket.mvp.custom.BaseActivity_MembersInjector;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

public final class DiscardableActivity_MembersInjector
    implements MembersInjector<DiscardableActivity> {
  private final javax.inject.Provider<AnalyticUtils> analyticUtilsProvider;

  private final javax.inject.Provider<DraftDataSource> draftDataSourceProvider;

  private final javax.inject.Provider<StepByStepPostListingEventTracker> trackerProvider;

  public DiscardableActivity_MembersInjector(
      javax.inject.Provider<AnalyticUtils> analyticUtilsProvider,
      javax.inject.Provider<DraftDataSource> draftDataSourceProvider,
      javax.inject.Provider<StepByStepPostListingEventTracker> trackerProvider) {
    this.analyticUtilsProvider = analyticUtilsProvider;
    this.draftDataSourceProvider = draftDataSourceProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<DiscardableActivity> create(
      javax.inject.Provider<AnalyticUtils> analyticUtilsProvider,
      javax.inject.Provider<DraftDataSource> draftDataSourceProvider,
      javax.inject.Provider<StepByStepPostListingEventTracker> trackerProvider) {
    return new DiscardableActivity_MembersInjector(
        analyticUtilsProvider, draftDataSourceProvider, trackerProvider);
  }

  /**
   * A null activity fails at once with NullPointerException before any provider is touched.
   * Otherwise every provider is asked again on each call, so injecting twice replaces all three
   * fields.
   */
  @Override
  public void injectMembers(DiscardableActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectAnalyticUtils(instance, analyticUtilsProvider);
    instance.draftDataSource = draftDataSourceProvider.get();
    instance.tracker = trackerProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check for a null instance, so a null one fails on
   * the field write with NullPointerException.
   */
  public static void injectDraftDataSource(
      DiscardableActivity instance, javax.inject.Provider<DraftDataSource> draftDataSourceProvider) {
    instance.draftDataSource = draftDataSourceProvider.get();
  }

  public static void injectTracker(
      DiscardableActivity instance, javax.inject.Provider<StepByStepPostListingEventTracker> trackerProvider) {
    instance.tracker = trackerProvider.get();
  }
}
