package com.oblera.android.rocket.features.stepbysteppostlisting.ui;

import b.a_2;

import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;

public final class FieldBuilder_MembersInjector implements a_2<FieldBuilder> {
  private final javax.a.a_2<StepByStepPostListingEventTracker> trackerProvider;
  private final javax.a.a_2<AdvertDetail> draftProvider;

  public FieldBuilder_MembersInjector(
      javax.a.a_2<StepByStepPostListingEventTracker> trackerProvider,
      javax.a.a_2<AdvertDetail> draftProvider) {
    this.trackerProvider = trackerProvider;
    this.draftProvider = draftProvider;
  }

  public static a_2<FieldBuilder> create(
      javax.a.a_2<StepByStepPostListingEventTracker> trackerProvider,
      javax.a.a_2<AdvertDetail> draftProvider) {
    return new FieldBuilder_MembersInjector(trackerProvider, draftProvider);
  }

  @Override
  public void injectMembers(FieldBuilder instance) {
    // A null instance is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The tracker is set before the draft. Each call stores a newly built tracker and a draft read
    // again from the data source.
    instance.tracker = trackerProvider.get();
    instance.draft = draftProvider.get();
  }

  /**
   * Unlike injectMembers(), the static injectors do no null check on instance.
   */
  public static void injectTracker(
      FieldBuilder instance, javax.a.a_2<StepByStepPostListingEventTracker> trackerProvider) {
    instance.tracker = trackerProvider.get();
  }

  public static void injectDraft(FieldBuilder instance, javax.a.a_2<AdvertDetail> draftProvider) {
    instance.draft = draftProvider.get();
  }
}
