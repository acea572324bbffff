/*
 * Sets the preview fragment's five dependency fields, each from its own provider. injectMembers
 * rejects a null fragment, then asks each provider once and writes the fields in a fixed order.
 * The static helpers set a single field with a fresh provider value, so a caller can inject one
 * field without touching the rest.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.camera;

import dagger.MembersInjector;

import com.bumptech.glide.RequestManager;
import com.squareup.picasso.Picasso;
import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;
import com.oblera.android.rocket.utils.ScreenUtils;

public final class PreviewFragment_MembersInjector implements MembersInjector<PreviewFragment> {
  private final javax.inject.Provider<PreviewPresenter> presenterProvider;

  private final javax.inject.Provider<Picasso> picassoProvider;

  private final javax.inject.Provider<RequestManager> glideProvider;

  private final javax.inject.Provider<StepByStepPostListingEventTracker> trackerProvider;

  private final javax.inject.Provider<ScreenUtils> utilsProvider;

  /**
   * Keeps the providers without calling them, so nothing is resolved until injection.
   */
  public PreviewFragment_MembersInjector(javax.inject.Provider<PreviewPresenter> presenterProvider,
      javax.inject.Provider<Picasso> picassoProvider, javax.inject.Provider<RequestManager> glideProvider,
      javax.inject.Provider<StepByStepPostListingEventTracker> trackerProvider,
      javax.inject.Provider<ScreenUtils> utilsProvider) {
    this.presenterProvider = presenterProvider;
    this.picassoProvider = picassoProvider;
    this.glideProvider = glideProvider;
    this.trackerProvider = trackerProvider;
    this.utilsProvider = utilsProvider;
  }

  /**
   * Static entry point taking the providers in the same order as the constructor.
   */
  public static MembersInjector<PreviewFragment> create(javax.inject.Provider<PreviewPresenter> presenterProvider,
      javax.inject.Provider<Picasso> picassoProvider, javax.inject.Provider<RequestManager> glideProvider,
      javax.inject.Provider<StepByStepPostListingEventTracker> trackerProvider,
      javax.inject.Provider<ScreenUtils> utilsProvider) {
    return new PreviewFragment_MembersInjector(
        presenterProvider, picassoProvider, glideProvider, trackerProvider, utilsProvider);
  }

  @Override
  public void injectMembers(PreviewFragment instance) {
    // Fails before any provider is called, so a null fragment never triggers dependency creation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked exactly once per call, so injecting the same fragment twice replaces
    // all five fields with fresh provider results.
    instance.presenter = presenterProvider.get();
    instance.picasso = picassoProvider.get();
    instance.glide = glideProvider.get();
    instance.tracker = trackerProvider.get();
    instance.utils = utilsProvider.get();
  }

  /**
   * Sets only the presenter field; with an unscoped provider each call can yield a new presenter.
   */
  public static void injectPresenter(PreviewFragment instance,
      javax.inject.Provider<PreviewPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the Picasso field from the provider.
   */
  public static void injectPicasso(PreviewFragment instance, javax.inject.Provider<Picasso> picassoProvider) {
    instance.picasso = picassoProvider.get();
  }

  /**
   * Sets only the Glide request manager field from the provider.
   */
  public static void injectGlide(PreviewFragment instance, javax.inject.Provider<RequestManager> glideProvider) {
    instance.glide = glideProvider.get();
  }

  /**
   * Sets only the tracker field from the provider.
   */
  public static void injectTracker(PreviewFragment instance,
      javax.inject.Provider<StepByStepPostListingEventTracker> trackerProvider) {
    instance.tracker = trackerProvider.get();
  }

  /**
   * Sets only the screen utilities field from the provider.
   */
  public static void injectUtils(PreviewFragment instance, javax.inject.Provider<ScreenUtils> utilsProvider) {
    instance.utils = utilsProvider.get();
  }
}
