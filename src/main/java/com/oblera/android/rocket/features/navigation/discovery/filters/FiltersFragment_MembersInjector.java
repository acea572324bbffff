/*
 * Fills the injected fields of a FiltersFragment from four Dagger providers: first the Android
 * injector through DaggerFragment_MembersInjector, then analyticUtils, presenter and
 * onboardingHintFactory.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import dagger.android.support.DaggerFragment_MembersInjector;
import com.oblera.android.rocket.features.navigation.onboarding.OnboardingHintFactory;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FiltersFragment_MembersInjector implements MembersInjector<FiltersFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<AnalyticUtils> analyticUtilsProvider;

  public final Provider<FiltersPresenter> presenterProvider;

  public final Provider<OnboardingHintFactory> onboardingHintFactoryProvider;

  public FiltersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<FiltersPresenter> presenterProvider,
      Provider<OnboardingHintFactory> onboardingHintFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticUtilsProvider = analyticUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.onboardingHintFactoryProvider = onboardingHintFactoryProvider;
  }

  /**
   * Only wraps the four providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<FiltersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<FiltersPresenter> presenterProvider,
      Provider<OnboardingHintFactory> onboardingHintFactoryProvider) {
    return new FiltersFragment_MembersInjector(
        androidInjectorProvider,
        analyticUtilsProvider,
        presenterProvider,
        onboardingHintFactoryProvider);
  }

  /**
   * Calls get() on every provider for each injection, in this fixed order, so whether fragments
   * share instances depends on how those providers are bound.
   */
  @Override
  public void injectMembers(FiltersFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticUtils(instance, analyticUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectOnboardingHintFactory(instance, onboardingHintFactoryProvider.get());
  }

  public static void injectAnalyticUtils(FiltersFragment instance, AnalyticUtils analyticUtils) {
    instance.analyticUtils = analyticUtils;
  }

  /**
   * The presenter arrives as Object and is cast, so passing anything other than a FiltersPresenter
   * throws ClassCastException.
   */
  public static void injectPresenter(FiltersFragment instance, Object presenter) {
    instance.presenter = (FiltersPresenter) presenter;
  }

  public static void injectOnboardingHintFactory(FiltersFragment instance,
      OnboardingHintFactory onboardingHintFactory) {
    instance.onboardingHintFactory = onboardingHintFactory;
  }
}
