/*
 * Fills the injectable fields of ProfilePackageAdsFragment from six providers: the child injector
 * inherited from DaggerFragment, the presenter, an SDK instance, analytics helpers, the user id
 * use case and the categories agent. injectMembers sets all of them in one pass. The static inject
 * methods each set a single field, so callers can assign one dependency at a time.
 */
package com.oblera.android.rocket.features.profilepackageads;

import androidx.fragment.app.Fragment;

import com.oblera.android.houstonsdk.HoustonSDK;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.features.signup.usecase.GetUserIdUseCase;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePackageAdsFragment_MembersInjector
    implements MembersInjector<ProfilePackageAdsFragment> {
  /**
   * This injector is typed over Object, so one dispatcher can inject any child type, not only
   * fragments.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  /**
   * Each provider is resolved inside injectMembers, so every injection does a fresh lookup of the
   * presenter and of the other dependencies.
   */
  private final Provider<ProfilePackageAdsPresenter> presenterProvider;

  private final Provider<HoustonSDK> houstonSDKProvider;

  private final Provider<AnalyticUtils> analyticUtilsProvider;

  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  private final Provider<CategoriesAgent> categoriesAgentProvider;

  public ProfilePackageAdsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ProfilePackageAdsPresenter> presenterProvider,
      Provider<HoustonSDK> houstonSDKProvider,
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<CategoriesAgent> categoriesAgentProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.houstonSDKProvider = houstonSDKProvider;
    this.analyticUtilsProvider = analyticUtilsProvider;
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
    this.categoriesAgentProvider = categoriesAgentProvider;
  }

  public static MembersInjector<ProfilePackageAdsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ProfilePackageAdsPresenter> presenterProvider,
      Provider<HoustonSDK> houstonSDKProvider,
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<CategoriesAgent> categoriesAgentProvider) {
    return new ProfilePackageAdsFragment_MembersInjector(
        childFragmentInjectorProvider,
        presenterProvider,
        houstonSDKProvider,
        analyticUtilsProvider,
        getUserIdUseCaseProvider,
        categoriesAgentProvider);
  }

  /**
   * The fields are written directly, so they must not be private in the fragment; the inherited
   * injector is set first through DaggerFragment_MembersInjector, then the five fields declared on
   * the fragment itself.
   */
  @Override
  public void injectMembers(ProfilePackageAdsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, childFragmentInjectorProvider.get());
    // The presenter comes from its own provider on each call, so whether two fragments share one
    // presenter depends on how that provider is scoped.
    instance.presenter = presenterProvider.get();
    instance.houstonSDK = houstonSDKProvider.get();
    instance.analyticUtils = analyticUtilsProvider.get();
    instance.getUserIdUseCase = getUserIdUseCaseProvider.get();
    instance.categoriesAgent = categoriesAgentProvider.get();
  }

  /**
   * Sets only the presenter and leaves the other fields untouched; injectMembers does not call
   * these helpers but assigns the same fields itself.
   */
  public static void injectPresenter(
      ProfilePackageAdsFragment instance, ProfilePackageAdsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectHoustonSDK(ProfilePackageAdsFragment instance, HoustonSDK houstonSDK) {
    instance.houstonSDK = houstonSDK;
  }

  public static void injectAnalyticUtils(
      ProfilePackageAdsFragment instance, AnalyticUtils analyticUtils) {
    instance.analyticUtils = analyticUtils;
  }

  public static void injectGetUserIdUseCase(
      ProfilePackageAdsFragment instance, GetUserIdUseCase getUserIdUseCase) {
    instance.getUserIdUseCase = getUserIdUseCase;
  }

  /**
   * Follows the same pattern as the setters above, for the categories agent.
   */
  public static void injectCategoriesAgent(
      ProfilePackageAdsFragment instance, CategoriesAgent categoriesAgent) {
    instance.categoriesAgent = categoriesAgent;
  }
}
