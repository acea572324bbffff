/*
 * Fills a FieldBuilder's tracker and draft fields from two providers. DaggerTrackingComponent
 * supplies its tracker and draft providers, so each injection receives a newly built tracker and
 * the draft as it stands at that moment.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.ui;

import dagger.MembersInjector;

import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;

public final class FieldBuilder_MembersInjector implements MembersInjector<FieldBuilder> {
  private final javax.inject.Provider<StepByStepPostListingEventTracker> trackerProvider;
  private final javax.inject.Provider<AdvertDetail> draftProvider;

  public FieldBuilder_MembersInjector(
      javax.inject.Provider<StepByStepPostListingEventTracker> trackerProvider,
      javax.inject.Provider<AdvertDetail> draftProvider) {
    this.trackerProvider = trackerProvider;
    this.draftProvider = draftProvider;
  }

  public static MembersInjector<FieldBuilder> create(
      javax.inject.Provider<StepByStepPostListingEventTracker> trackerProvider,
      javax.inject.Provider<AdvertDetail> draftProvider) {
    return new FieldBuilder_MembersInjector(trackerProvider, draftProvider);
  }

  /**
   * A null builder is rejected before any provider runs. The tracker is resolved before the draft,
   * so if resolving the draft fails, the tracker field is already set.
   */
  @Override
  public void injectMembers(FieldBuilder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
    instance.draft = draftProvider.get();
  }

  /**
   * The static single-field variants have no null guard on the instance. Each calls its provider's
   * get once, before the field write.
   */
  public static void injectTracker(
      FieldBuilder instance, javax.inject.Provider<StepByStepPostListingEventTracker> trackerProvider) {
    instance.tracker = trackerProvider.get();
  }

  public static void injectDraft(FieldBuilder instance, javax.inject.Provider<AdvertDetail> draftProvider) {
    instance.draft = draftProvider.get();
  }
}
