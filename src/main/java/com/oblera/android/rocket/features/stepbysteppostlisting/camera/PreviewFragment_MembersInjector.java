package com.oblera.android.rocket.features.stepbysteppostlisting.camera;

import b.a_2;

import com.c.a.l;
import com.h.b.u;
import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;
import com.oblera.android.rocket.utils.ScreenUtils;

/**
 * Sets PreviewFragment's five injected fields from the providers held below.
 */
public final class PreviewFragment_MembersInjector implements a_2<PreviewFragment> {
  private final javax.a.a_2<PreviewPresenter> presenterProvider;

  private final javax.a.a_2<u> picassoProvider;

  private final javax.a.a_2<l> glideProvider;

  private final javax.a.a_2<StepByStepPostListingEventTracker> trackerProvider;

  private final javax.a.a_2<ScreenUtils> utilsProvider;

  public PreviewFragment_MembersInjector(javax.a.a_2<PreviewPresenter> presenterProvider,
      javax.a.a_2<u> picassoProvider, javax.a.a_2<l> glideProvider,
      javax.a.a_2<StepByStepPostListingEventTracker> trackerProvider,
      javax.a.a_2<ScreenUtils> utilsProvider) {
    this.presenterProvider = presenterProvider;
    this.picassoProvider = picassoProvider;
    this.glideProvider = glideProvider;
    this.trackerProvider = trackerProvider;
    this.utilsProvider = utilsProvider;
  }

  public static a_2<PreviewFragment> create(javax.a.a_2<PreviewPresenter> presenterProvider,
      javax.a.a_2<u> picassoProvider, javax.a.a_2<l> glideProvider,
      javax.a.a_2<StepByStepPostListingEventTracker> trackerProvider,
      javax.a.a_2<ScreenUtils> utilsProvider) {
    return new PreviewFragment_MembersInjector(
        presenterProvider, picassoProvider, glideProvider, trackerProvider, utilsProvider);
  }

  @Override
  public void injectMembers(PreviewFragment instance) {
    // Fails with NullPointerException before any provider is asked, so no provider runs for a null
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes a fresh get() from its provider. Whether that yields a new object or a
    // shared one depends on how the provider is bound.
    instance.presenter = presenterProvider.get();
    instance.picasso = picassoProvider.get();
    instance.glide = glideProvider.get();
    instance.tracker = trackerProvider.get();
    instance.utils = utilsProvider.get();
  }

  /**
   * The single-field helpers below set one field each and leave the other fields untouched.
   */
  public static void injectPresenter(PreviewFragment instance,
      javax.a.a_2<PreviewPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectPicasso(PreviewFragment instance, javax.a.a_2<u> picassoProvider) {
    instance.picasso = picassoProvider.get();
  }

  public static void injectGlide(PreviewFragment instance, javax.a.a_2<l> glideProvider) {
    instance.glide = glideProvider.get();
  }

  public static void injectTracker(PreviewFragment instance,
      javax.a.a_2<StepByStepPostListingEventTracker> trackerProvider) {
    instance.tracker = trackerProvider.get();
  }

  public static void injectUtils(PreviewFragment instance, javax.a.a_2<ScreenUtils> utilsProvider) {
    instance.utils = utilsProvider.get();
  }
}
