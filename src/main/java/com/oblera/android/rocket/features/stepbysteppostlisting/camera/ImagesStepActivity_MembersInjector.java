/*
 * Injects the image step activity's dependencies from four providers, filling the inherited fields
 * before this class's own fields. The superclass injectors run first: base activity analytics,
 * then the discardable activity's draft source and tracker. After that the tracker and draft
 * fields declared on the activity are set. The static helpers let another injector set one field
 * on its own.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.camera;

import dagger.MembersInjector;

import com.oblera.android.rocket.features.stepbysteppostlisting.DiscardableActivity_MembersInjector;
import com.oblera.android.rocket.features.stepbysteppostlisting.DraftDataSource;
import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;
import com.oblera.android.rocket.mvp.custom.BaseActivity_MembersInjector;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

public final class ImagesStepActivity_MembersInjector
    implements MembersInjector<ImagesStepActivity> {
  private final javax.inject.Provider<AnalyticUtils> analyticUtilsProvider;

  private final javax.inject.Provider<DraftDataSource> draftDataSourceProvider;

  private final javax.inject.Provider<StepByStepPostListingEventTracker> trackerProvider;

  private final javax.inject.Provider<AdvertDetail> draftProvider;

  /**
   * Keeps the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public ImagesStepActivity_MembersInjector(
      javax.inject.Provider<AnalyticUtils> analyticUtilsProvider,
      javax.inject.Provider<DraftDataSource> draftDataSourceProvider,
      javax.inject.Provider<StepByStepPostListingEventTracker> trackerProvider,
      javax.inject.Provider<AdvertDetail> draftProvider) {
          this.analyticUtilsProvider = analyticUtilsProvider;
          this.draftDataSourceProvider = draftDataSourceProvider;
          this.trackerProvider = trackerProvider;
          this.draftProvider = draftProvider;
  }

  /**
   * Static entry point that builds the injector from the same four providers, in the same order as
   * the constructor.
   */
  public static MembersInjector<ImagesStepActivity> create(
      javax.inject.Provider<AnalyticUtils> analyticUtilsProvider,
      javax.inject.Provider<DraftDataSource> draftDataSourceProvider,
      javax.inject.Provider<StepByStepPostListingEventTracker> trackerProvider,
      javax.inject.Provider<AdvertDetail> draftProvider) {
    return new ImagesStepActivity_MembersInjector(
        analyticUtilsProvider, draftDataSourceProvider, trackerProvider, draftProvider);
  }

  @Override
  public void injectMembers(ImagesStepActivity instance) {
    // Rejects a null activity before any provider is called, so no dependency is resolved for a
    // call that would fail anyway.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields go first, from the root class down, so every inherited field is set before
    // this class's own fields.
    BaseActivity_MembersInjector.injectAnalyticUtils(instance, analyticUtilsProvider);
    DiscardableActivity_MembersInjector.injectDraftDataSource(instance, draftDataSourceProvider);
    DiscardableActivity_MembersInjector.injectTracker(instance, trackerProvider);
    // The tracker provider is queried a second time here. Unless it returns a shared instance,
    // this field can hold a different object from the one passed to the discardable activity's
    // injector.
    instance.tracker = trackerProvider.get();
    instance.draft = draftProvider.get();
  }

  /**
   * Sets only the tracker field, taking a fresh value from the provider on each call.
   */
  public static void injectTracker(
      ImagesStepActivity instance, javax.inject.Provider<StepByStepPostListingEventTracker> trackerProvider) {
    instance.tracker = trackerProvider.get();
  }

  /**
   * Sets only the draft field from a fresh provider call, leaving every other field as it is.
   */
  public static void injectDraft(
      ImagesStepActivity instance, javax.inject.Provider<AdvertDetail> draftProvider) {
    instance.draft = draftProvider.get();
  }
}
