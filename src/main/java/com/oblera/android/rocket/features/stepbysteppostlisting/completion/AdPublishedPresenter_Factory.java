/*
 * Builds AdPublishedPresenter for Dagger from four providers, one for each constructor argument.
 * get creates a new presenter on every call and pulls each dependency from its provider at that
 * moment, so nothing is cached here. create wraps the providers in a factory. newInstance skips
 * providers and takes ready dependencies.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.completion;

import com.oblera.android.rocket.features.stepbysteppostlisting.DraftDataSource;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepByStepSessionAgent;
import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;
import com.oblera.android.rocket.profile.ProfileAgent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdPublishedPresenter_Factory implements Factory<AdPublishedPresenter> {
  /**
   * Held in constructor-argument order: profile agent, session agent, tracker, draft data source.
   */
  public final Provider<ProfileAgent> profileAgentProvider;

  public final Provider<StepByStepSessionAgent> stepByStepSessionAgentProvider;

  public final Provider<StepByStepPostListingEventTracker> trackerProvider;

  public final Provider<DraftDataSource> draftDataSourceProvider;

  /**
   * Only stores the providers; no dependency is resolved until get.
   */
  public AdPublishedPresenter_Factory(
      Provider<ProfileAgent> profileAgentProvider,
      Provider<StepByStepSessionAgent> stepByStepSessionAgentProvider,
      Provider<StepByStepPostListingEventTracker> trackerProvider,
      Provider<DraftDataSource> draftDataSourceProvider) {
    this.profileAgentProvider = profileAgentProvider;
    this.stepByStepSessionAgentProvider = stepByStepSessionAgentProvider;
    this.trackerProvider = trackerProvider;
    this.draftDataSourceProvider = draftDataSourceProvider;
  }

  @Override
  public AdPublishedPresenter get() {
    // Each call queries all four providers again, so whether presenters share dependencies depends
    // on how those providers are scoped.
    return new AdPublishedPresenter(profileAgentProvider.get(), stepByStepSessionAgentProvider.get(), trackerProvider.get(), draftDataSourceProvider.get());
  }

  /**
   * Static entry taking the same four providers as the constructor.
   */
  public static AdPublishedPresenter_Factory create(
      Provider<ProfileAgent> profileAgentProvider,
      Provider<StepByStepSessionAgent> stepByStepSessionAgentProvider,
      Provider<StepByStepPostListingEventTracker> trackerProvider,
      Provider<DraftDataSource> draftDataSourceProvider) {
    return new AdPublishedPresenter_Factory(profileAgentProvider, stepByStepSessionAgentProvider, trackerProvider, draftDataSourceProvider);
  }

  /**
   * Builds a presenter straight from dependencies, with no providers involved.
   */
  public static AdPublishedPresenter newInstance(ProfileAgent profileAgent,
      StepByStepSessionAgent stepByStepSessionAgent,
      StepByStepPostListingEventTracker tracker, DraftDataSource draftDataSource) {
    return new AdPublishedPresenter(profileAgent, stepByStepSessionAgent, tracker, draftDataSource);
  }
}
