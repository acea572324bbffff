package com.oblera.android.rocket.features.stepbysteppostlisting.completion;

import com.oblera.android.rocket.features.stepbysteppostlisting.DraftDataSource;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepByStepSessionAgent;
import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;
import com.oblera.android.rocket.profile.ProfileAgent;

import j.d.b;

import n.a.a_2;

/**
 * Builds a new AdPublishedPresenter on every get(), resolving each dependency from its provider at
 * that moment. No instance is cached.
 */
public final class AdPublishedPresenter_Factory implements b<AdPublishedPresenter> {
  public final a_2<ProfileAgent> profileAgentProvider;

  public final a_2<StepByStepSessionAgent> stepByStepSessionAgentProvider;

  public final a_2<StepByStepPostListingEventTracker> trackerProvider;

  public final a_2<DraftDataSource> draftDataSourceProvider;

  public AdPublishedPresenter_Factory(
      a_2<ProfileAgent> profileAgentProvider,
      a_2<StepByStepSessionAgent> stepByStepSessionAgentProvider,
      a_2<StepByStepPostListingEventTracker> trackerProvider,
      a_2<DraftDataSource> draftDataSourceProvider) {
    this.profileAgentProvider = profileAgentProvider;
    this.stepByStepSessionAgentProvider = stepByStepSessionAgentProvider;
    this.trackerProvider = trackerProvider;
    this.draftDataSourceProvider = draftDataSourceProvider;
  }

  @Override
  public AdPublishedPresenter get() {
    return new AdPublishedPresenter(profileAgentProvider.get(), stepByStepSessionAgentProvider.get(), trackerProvider.get(), draftDataSourceProvider.get());
  }

  /**
   * Provider order matches the presenter constructor: profile agent, session agent, tracker, draft
   * data source. A constructor change needs matching changes here.
   */
  public static AdPublishedPresenter_Factory create(
      a_2<ProfileAgent> profileAgentProvider,
      a_2<StepByStepSessionAgent> stepByStepSessionAgentProvider,
      a_2<StepByStepPostListingEventTracker> trackerProvider,
      a_2<DraftDataSource> draftDataSourceProvider) {
    return new AdPublishedPresenter_Factory(profileAgentProvider, stepByStepSessionAgentProvider, trackerProvider, draftDataSourceProvider);
  }

  /**
   * Creates a presenter from already resolved dependencies, bypassing the providers.
   */
  public static AdPublishedPresenter newInstance(ProfileAgent profileAgent,
      StepByStepSessionAgent stepByStepSessionAgent,
      StepByStepPostListingEventTracker tracker, DraftDataSource draftDataSource) {
    return new AdPublishedPresenter(profileAgent, stepByStepSessionAgent, tracker, draftDataSource);
  }
}
