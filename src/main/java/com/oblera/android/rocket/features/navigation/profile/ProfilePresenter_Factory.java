/*
 * Builds ProfilePresenter instances for dependency injection. It keeps one Provider for each of
 * the presenter's eleven constructor arguments. get resolves all of them and passes them to
 * newInstance, which calls the ProfilePresenter constructor, so every get call yields a new
 * presenter even when the providers return shared objects. create wraps a set of providers, while
 * newInstance takes values that are already resolved.
 */
package com.oblera.android.rocket.features.navigation.profile;

import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.features.bumps.usecases.ConsumeUserBumpUseCase;
import com.oblera.android.rocket.features.bumps.usecases.GetUserBumpsUseCase;
import com.oblera.android.rocket.features.image.UploadImageStateModel;
import com.oblera.android.rocket.features.navigation.profile.edit.tracking.ProfileEventTracker;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.paidads.IsPaidAdUseCase;
import com.oblera.android.rocket.utils.BuildConfigAgent;

import dagger.internal.Factory;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  /**
   * Providers are stored rather than resolved here, so no dependency is created until get is
   * called.
   */
  public final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  public final Provider<GetMyAdsUseCase> getMyAdsUseCaseProvider;

  public final Provider<IsPaidAdUseCase> isPaidAdUseCaseProvider;

  public final Provider<GetUserBumpsUseCase> getUserBumpsUseCaseProvider;

  public final Provider<ConsumeUserBumpUseCase> consumeUserBumpUseCaseProvider;

  /**
   * The avatar upload stream arrives as an RxJava Subject, which can both emit and be subscribed
   * to; if its provider returns one shared subject, every presenter built here works on the same
   * stream.
   */
  public final Provider<Subject<UploadImageStateModel>> profileAvatarRelayProvider;

  public final Provider<BuildConfigAgent> buildConfigAgentProvider;

  public final Provider<ProfileEventTracker> profileEventTrackerProvider;

  public final Provider<HoustonConfigs> houstonConfigsProvider;

  public final Provider<CategoriesAgent> categoriesAgentProvider;

  public final Provider<AppTracker> appTrackerProvider;

  /**
   * Parameters follow the ProfilePresenter constructor order, and get and newInstance repeat that
   * same order.
   */
  public ProfilePresenter_Factory(Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetMyAdsUseCase> getMyAdsUseCaseProvider,
      Provider<IsPaidAdUseCase> isPaidAdUseCaseProvider,
      Provider<GetUserBumpsUseCase> getUserBumpsUseCaseProvider,
      Provider<ConsumeUserBumpUseCase> consumeUserBumpUseCaseProvider,
      Provider<Subject<UploadImageStateModel>> profileAvatarRelayProvider,
      Provider<BuildConfigAgent> buildConfigAgentProvider,
      Provider<ProfileEventTracker> profileEventTrackerProvider,
      Provider<HoustonConfigs> houstonConfigsProvider,
      Provider<CategoriesAgent> categoriesAgentProvider,
      Provider<AppTracker> appTrackerProvider) {
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getMyAdsUseCaseProvider = getMyAdsUseCaseProvider;
    this.isPaidAdUseCaseProvider = isPaidAdUseCaseProvider;
    this.getUserBumpsUseCaseProvider = getUserBumpsUseCaseProvider;
    this.consumeUserBumpUseCaseProvider = consumeUserBumpUseCaseProvider;
    this.profileAvatarRelayProvider = profileAvatarRelayProvider;
    this.buildConfigAgentProvider = buildConfigAgentProvider;
    this.profileEventTrackerProvider = profileEventTrackerProvider;
    this.houstonConfigsProvider = houstonConfigsProvider;
    this.categoriesAgentProvider = categoriesAgentProvider;
    this.appTrackerProvider = appTrackerProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Each provider is called once per get, in constructor order; if any of them throws, no
    // presenter is built and the exception reaches the caller.
    return newInstance(getProfileUseCaseProvider.get(), getMyAdsUseCaseProvider.get(), isPaidAdUseCaseProvider.get(), getUserBumpsUseCaseProvider.get(), consumeUserBumpUseCaseProvider.get(), profileAvatarRelayProvider.get(), buildConfigAgentProvider.get(), profileEventTrackerProvider.get(), houstonConfigsProvider.get(), categoriesAgentProvider.get(), appTrackerProvider.get());
  }

  /**
   * Equivalent to the constructor: it only stores the providers and resolves none of them.
   */
  public static ProfilePresenter_Factory create(Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetMyAdsUseCase> getMyAdsUseCaseProvider,
      Provider<IsPaidAdUseCase> isPaidAdUseCaseProvider,
      Provider<GetUserBumpsUseCase> getUserBumpsUseCaseProvider,
      Provider<ConsumeUserBumpUseCase> consumeUserBumpUseCaseProvider,
      Provider<Subject<UploadImageStateModel>> profileAvatarRelayProvider,
      Provider<BuildConfigAgent> buildConfigAgentProvider,
      Provider<ProfileEventTracker> profileEventTrackerProvider,
      Provider<HoustonConfigs> houstonConfigsProvider,
      Provider<CategoriesAgent> categoriesAgentProvider,
      Provider<AppTracker> appTrackerProvider) {
    return new ProfilePresenter_Factory(getProfileUseCaseProvider, getMyAdsUseCaseProvider, isPaidAdUseCaseProvider, getUserBumpsUseCaseProvider, consumeUserBumpUseCaseProvider, profileAvatarRelayProvider, buildConfigAgentProvider, profileEventTrackerProvider, houstonConfigsProvider, categoriesAgentProvider, appTrackerProvider);
  }

  /**
   * Takes values rather than providers, so a presenter can be built from objects already at hand;
   * eventTracker is the value that profileEventTrackerProvider supplies in get.
   */
  public static ProfilePresenter newInstance(GetProfileUseCase getProfileUseCase,
      GetMyAdsUseCase getMyAdsUseCase,
      IsPaidAdUseCase isPaidAdUseCase,
      GetUserBumpsUseCase getUserBumpsUseCase,
      ConsumeUserBumpUseCase consumeUserBumpUseCase,
      Subject<UploadImageStateModel> profileAvatarRelay,
      BuildConfigAgent buildConfigAgent,
      ProfileEventTracker eventTracker,
      HoustonConfigs houstonConfigs,
      CategoriesAgent categoriesAgent,
      AppTracker appTracker) {
    // The eleven arguments are positional and all of different types, so any reorder or added
    // parameter in the ProfilePresenter constructor stops this call compiling until it is updated.
    return new ProfilePresenter(getProfileUseCase, getMyAdsUseCase, isPaidAdUseCase, getUserBumpsUseCase, consumeUserBumpUseCase, profileAvatarRelay, buildConfigAgent, eventTracker, houstonConfigs, categoriesAgent, appTracker);
  }
}
