/*
 * Dagger factory for StepByStepPostListingEventTracker. It wires five providers into the tracker's
 * constructor: analytics utilities, the app tracker, the session agent, the categories agent and
 * the user-id use case. get builds a new tracker on each call from the providers' current values.
 * create only stores the providers, and newInstance builds a tracker from ready dependencies.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.tracking;

import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.features.auth.usecases.GetUserIdUseCase;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepByStepSessionAgent;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StepByStepPostListingEventTracker_Factory implements Factory<StepByStepPostListingEventTracker> {
  /**
   * Held in the tracker constructor's argument order, and get reads them in that same order.
   */
  public final Provider<AnalyticUtils> analyticUtilsProvider;

  public final Provider<AppTracker> appTrackerProvider;

  public final Provider<StepByStepSessionAgent> stepByStepSessionAgentProvider;

  public final Provider<CategoriesAgent> categoriesAgentProvider;

  public final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  /**
   * Stores providers only; nothing is resolved until get.
   */
  public StepByStepPostListingEventTracker_Factory(
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<AppTracker> appTrackerProvider,
      Provider<StepByStepSessionAgent> stepByStepSessionAgentProvider,
      Provider<CategoriesAgent> categoriesAgentProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider) {
    this.analyticUtilsProvider = analyticUtilsProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.stepByStepSessionAgentProvider = stepByStepSessionAgentProvider;
    this.categoriesAgentProvider = categoriesAgentProvider;
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
  }

  @Override
  public StepByStepPostListingEventTracker get() {
    // Builds a new tracker per call. AdPublishedPresenter also receives a StepByStepSessionAgent,
    // so whether the tracker and the presenter see the same session depends on how that provider
    // is scoped.
    return new StepByStepPostListingEventTracker(analyticUtilsProvider.get(), appTrackerProvider.get(), stepByStepSessionAgentProvider.get(), categoriesAgentProvider.get(), getUserIdUseCaseProvider.get());
  }

  /**
   * Static entry taking the same five providers as the constructor.
   */
  public static StepByStepPostListingEventTracker_Factory create(
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<AppTracker> appTrackerProvider,
      Provider<StepByStepSessionAgent> stepByStepSessionAgentProvider,
      Provider<CategoriesAgent> categoriesAgentProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider) {
    return new StepByStepPostListingEventTracker_Factory(analyticUtilsProvider, appTrackerProvider, stepByStepSessionAgentProvider, categoriesAgentProvider, getUserIdUseCaseProvider);
  }

  /**
   * Builds a tracker directly from dependencies, bypassing providers, with arguments in the same
   * order get uses.
   */
  public static StepByStepPostListingEventTracker newInstance(AnalyticUtils analyticUtils,
      AppTracker appTracker, StepByStepSessionAgent stepByStepSessionAgent,
      CategoriesAgent categoriesAgent, GetUserIdUseCase getUserIdUseCase) {
    return new StepByStepPostListingEventTracker(analyticUtils, appTracker, stepByStepSessionAgent, categoriesAgent, getUserIdUseCase);
  }
}
