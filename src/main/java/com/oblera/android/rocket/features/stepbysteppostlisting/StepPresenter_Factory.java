/*
 * Builds StepPresenter instances for Dagger by holding a Provider for each of the ten constructor
 * dependencies. get pulls one value from each provider and passes them to the StepPresenter
 * constructor in declaration order. create wraps a set of providers without calling them.
 * newInstance skips providers entirely and takes objects that are already resolved. The factory
 * keeps no presenter and no state beyond its final provider fields.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting;

import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.features.adinsertionpackageadlist.IsUserAShopUserUseCase;
import com.oblera.android.rocket.features.navigation.profile.GetProfileUseCase;
import com.oblera.android.rocket.features.stepbysteppostlisting.camera.CameraAgent;
import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.location.GetAddressByLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StepPresenter_Factory implements Factory<StepPresenter> {
  /**
   * Providers are stored, not resolved. A dependency is fetched only when get runs, so a failure
   * in any provider surfaces from get rather than from construction.
   */
  public final Provider<PostListingAgent> postListingAgentProvider;

  public final Provider<CameraAgent> cameraAgentProvider;

  public final Provider<StepByStepSessionAgent> stepByStepSessionAgentProvider;

  public final Provider<GetAddressByLocationUseCase> getAddressByLocationUseCaseProvider;

  public final Provider<IsUserAShopUserUseCase> isUserAShopUserUseCaseProvider;

  public final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  public final Provider<HoustonConfigs> houstonConfigsProvider;

  public final Provider<DraftDataSource> draftDataSourceProvider;

  /**
   * The tracker, HoustonConfigs and DraftDataSource bindings are also injected into StepFragment
   * by its members injector. The fragment and its presenter each receive a reference from the same
   * bindings.
   */
  public final Provider<StepByStepPostListingEventTracker> trackerProvider;

  public final Provider<AppTracker> appTrackerProvider;

  public StepPresenter_Factory(Provider<PostListingAgent> postListingAgentProvider,
      Provider<CameraAgent> cameraAgentProvider,
      Provider<StepByStepSessionAgent> stepByStepSessionAgentProvider,
      Provider<GetAddressByLocationUseCase> getAddressByLocationUseCaseProvider,
      Provider<IsUserAShopUserUseCase> isUserAShopUserUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<HoustonConfigs> houstonConfigsProvider,
      Provider<DraftDataSource> draftDataSourceProvider,
      Provider<StepByStepPostListingEventTracker> trackerProvider,
      Provider<AppTracker> appTrackerProvider) {
    this.postListingAgentProvider = postListingAgentProvider;
    this.cameraAgentProvider = cameraAgentProvider;
    this.stepByStepSessionAgentProvider = stepByStepSessionAgentProvider;
    this.getAddressByLocationUseCaseProvider = getAddressByLocationUseCaseProvider;
    this.isUserAShopUserUseCaseProvider = isUserAShopUserUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.houstonConfigsProvider = houstonConfigsProvider;
    this.draftDataSourceProvider = draftDataSourceProvider;
    this.trackerProvider = trackerProvider;
    this.appTrackerProvider = appTrackerProvider;
  }

  /**
   * Calls every provider again on each invocation and returns a new StepPresenter each time. All
   * ten parameter types differ, so passing arguments in a mismatched order fails to compile
   * instead of handing over the wrong object.
   */
  @Override
  public StepPresenter get() {
    return new StepPresenter(postListingAgentProvider.get(), cameraAgentProvider.get(), stepByStepSessionAgentProvider.get(), getAddressByLocationUseCaseProvider.get(), isUserAShopUserUseCaseProvider.get(), getProfileUseCaseProvider.get(), houstonConfigsProvider.get(), draftDataSourceProvider.get(), trackerProvider.get(), appTrackerProvider.get());
  }

  /**
   * Static counterpart of the constructor. Like it, this only stores the providers and builds no
   * presenter.
   */
  public static StepPresenter_Factory create(
      Provider<PostListingAgent> postListingAgentProvider,
      Provider<CameraAgent> cameraAgentProvider,
      Provider<StepByStepSessionAgent> stepByStepSessionAgentProvider,
      Provider<GetAddressByLocationUseCase> getAddressByLocationUseCaseProvider,
      Provider<IsUserAShopUserUseCase> isUserAShopUserUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<HoustonConfigs> houstonConfigsProvider,
      Provider<DraftDataSource> draftDataSourceProvider,
      Provider<StepByStepPostListingEventTracker> trackerProvider,
      Provider<AppTracker> appTrackerProvider) {
    return new StepPresenter_Factory(postListingAgentProvider, cameraAgentProvider, stepByStepSessionAgentProvider, getAddressByLocationUseCaseProvider, isUserAShopUserUseCaseProvider, getProfileUseCaseProvider, houstonConfigsProvider, draftDataSourceProvider, trackerProvider, appTrackerProvider);
  }

  /**
   * Builds a presenter straight from resolved objects, bypassing the providers. The presenter
   * receives exactly the arguments passed here.
   */
  public static StepPresenter newInstance(PostListingAgent postListingAgent,
      CameraAgent cameraAgent, StepByStepSessionAgent stepByStepSessionAgent,
      GetAddressByLocationUseCase getAddressByLocationUseCase,
      IsUserAShopUserUseCase isUserAShopUserUseCase, GetProfileUseCase getProfileUseCase,
      HoustonConfigs houstonConfigs, DraftDataSource draftDataSource,
      StepByStepPostListingEventTracker tracker, AppTracker appTracker) {
    return new StepPresenter(postListingAgent, cameraAgent, stepByStepSessionAgent, getAddressByLocationUseCase, isUserAShopUserUseCase, getProfileUseCase, houstonConfigs, draftDataSource, tracker, appTracker);
  }
}
