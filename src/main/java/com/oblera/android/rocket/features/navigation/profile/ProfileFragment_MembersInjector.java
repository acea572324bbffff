/*
 * Fills the injected fields of a ProfileFragment from five providers. injectMembers first sets the
 * Android injector through DaggerFragment_MembersInjector, then the presenter, tracker, categories
 * agent and configs. Each of these is a direct field assignment, so those fields on
 * ProfileFragment must be visible from this package. Each provider is asked once per injectMembers
 * call; whether it returns a fresh object or a shared one depends on how that provider is bound.
 */
package com.oblera.android.rocket.features.navigation.profile;

import dagger.android.support.DaggerFragment_MembersInjector;
import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.houston.HoustonConfigs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  /**
   * Providers are kept rather than their values, so nothing is created until injectMembers runs,
   * and each later injection asks again.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ProfilePresenter> presenterProvider;

  public final Provider<AppTracker> appTrackerProvider;

  public final Provider<CategoriesAgent> categoriesAgentProvider;

  public final Provider<HoustonConfigs> houstonConfigsProvider;

  public ProfileFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfilePresenter> presenterProvider,
      Provider<AppTracker> appTrackerProvider,
      Provider<CategoriesAgent> categoriesAgentProvider,
      Provider<HoustonConfigs> houstonConfigsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.categoriesAgentProvider = categoriesAgentProvider;
    this.houstonConfigsProvider = houstonConfigsProvider;
  }

  /**
   * Static factory that does the same as the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ProfileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfilePresenter> presenterProvider,
      Provider<AppTracker> appTrackerProvider,
      Provider<CategoriesAgent> categoriesAgentProvider,
      Provider<HoustonConfigs> houstonConfigsProvider) {
    return new ProfileFragment_MembersInjector(
        androidInjectorProvider, presenterProvider, appTrackerProvider, categoriesAgentProvider, houstonConfigsProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // The base fragment's injector is set before the profile-specific fields, so the base-class
    // part of the fragment is filled first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAppTracker(instance, appTrackerProvider.get());
    injectCategoriesAgent(instance, categoriesAgentProvider.get());
    injectHoustonConfigs(instance, houstonConfigsProvider.get());
  }

  /**
   * These static setters let a single field be assigned directly from a ready value, without going
   * through any provider.
   */
  public static void injectPresenter(ProfileFragment instance, ProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppTracker(ProfileFragment instance, AppTracker appTracker) {
    ((ProfileFragment) instance).appTracker = appTracker;
  }

  public static void injectCategoriesAgent(ProfileFragment instance, CategoriesAgent categoriesAgent) {
    ((ProfileFragment) instance).categoriesAgent = categoriesAgent;
  }

  public static void injectHoustonConfigs(ProfileFragment instance, HoustonConfigs houstonConfigs) {
    ((ProfileFragment) instance).houstonConfigs = houstonConfigs;
  }
}
