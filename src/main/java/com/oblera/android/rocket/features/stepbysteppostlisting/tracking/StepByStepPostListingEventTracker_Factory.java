package com.oblera.android.rocket.features.stepbysteppostlisting.tracking;

import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.features.auth.usecases.GetUserIdUseCase;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepByStepSessionAgent;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import j.d.b;

import n.a.a_2;

/**
 * get() constructs a fresh tracker on each call, with dependencies resolved from the providers at
 * that time.
 */
public final class StepByStepPostListingEventTracker_Factory implements b<StepByStepPostListingEventTracker> {
  public final a_2<AnalyticUtils> analyticUtilsProvider;

  public final a_2<AppTracker> appTrackerProvider;

  public final a_2<StepByStepSessionAgent> stepByStepSessionAgentProvider;

  public final a_2<CategoriesAgent> categoriesAgentProvider;

  public final a_2<GetUserIdUseCase> getUserIdUseCaseProvider;

  public StepByStepPostListingEventTracker_Factory(
      a_2<AnalyticUtils> analyticUtilsProvider,
      a_2<AppTracker> appTrackerProvider,
      a_2<StepByStepSessionAgent> stepByStepSessionAgentProvider,
      a_2<CategoriesAgent> categoriesAgentProvider,
      a_2<GetUserIdUseCase> getUserIdUseCaseProvider) {
    this.analyticUtilsProvider = analyticUtilsProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.stepByStepSessionAgentProvider = stepByStepSessionAgentProvider;
    this.categoriesAgentProvider = categoriesAgentProvider;
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
  }

  @Override
  public StepByStepPostListingEventTracker get() {
    // Order must match the tracker constructor: analytics utils, app tracker, session agent,
    // categories agent, user id use case. All five types differ, so a mismatch fails to compile
    // rather than wiring the wrong object.
    return new StepByStepPostListingEventTracker(analyticUtilsProvider.get(), appTrackerProvider.get(), stepByStepSessionAgentProvider.get(), categoriesAgentProvider.get(), getUserIdUseCaseProvider.get());
  }

  public static StepByStepPostListingEventTracker_Factory create(
      a_2<AnalyticUtils> analyticUtilsProvider,
      a_2<AppTracker> appTrackerProvider,
      a_2<StepByStepSessionAgent> stepByStepSessionAgentProvider,
      a_2<CategoriesAgent> categoriesAgentProvider,
      a_2<GetUserIdUseCase> getUserIdUseCaseProvider) {
    return new StepByStepPostListingEventTracker_Factory(analyticUtilsProvider, appTrackerProvider, stepByStepSessionAgentProvider, categoriesAgentProvider, getUserIdUseCaseProvider);
  }

  /**
   * Builds a tracker from already resolved dependencies without the providers. This method and
   * get() must both follow the constructor.
   */
  public static StepByStepPostListingEventTracker newInstance(AnalyticUtils analyticUtils,
      AppTracker appTracker, StepByStepSessionAgent stepByStepSessionAgent,
      CategoriesAgent categoriesAgent, GetUserIdUseCase getUserIdUseCase) {
    return new StepByStepPostListingEventTracker(analyticUtils, appTracker, stepByStepSessionAgent, categoriesAgent, getUserIdUseCase);
  }
}
