/*
 * Dagger members injector that fills the injectable fields of DiscoveryFragment. It keeps one
 * Provider per dependency, and injectMembers takes a value from each provider and writes it
 * straight into the fragment's fields. Those fields must therefore be visible from this package.
 */
package com.oblera.android.rocket.features.navigation.discovery;

import com.oblera.android.rocket.features.navigation.onboarding.OnboardingHintFactory;
import com.oblera.android.rocket.houston.HoustonConfigs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DiscoveryFragment_MembersInjector implements MembersInjector<DiscoveryFragment> {
  /**
   * Providers are stored rather than values, so each injection asks every provider again; whether
   * that yields a shared or a fresh instance depends on the binding's scope.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<DiscoveryPresenter> presenterProvider;

  public final Provider<OnboardingHintFactory> onboardingHintFactoryProvider;

  public final Provider<HoustonConfigs> houstonConfigsProvider;

  public DiscoveryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DiscoveryPresenter> presenterProvider,
      Provider<OnboardingHintFactory> onboardingHintFactoryProvider,
      Provider<HoustonConfigs> houstonConfigsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.onboardingHintFactoryProvider = onboardingHintFactoryProvider;
    this.houstonConfigsProvider = houstonConfigsProvider;
  }

  /**
   * Static factory taking the same four providers, in the same order, as the constructor.
   */
  public static MembersInjector<DiscoveryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DiscoveryPresenter> presenterProvider,
      Provider<OnboardingHintFactory> onboardingHintFactoryProvider,
      Provider<HoustonConfigs> houstonConfigsProvider) {
    return new DiscoveryFragment_MembersInjector(
        androidInjectorProvider, presenterProvider, onboardingHintFactoryProvider, houstonConfigsProvider);
  }

  @Override
  public void injectMembers(DiscoveryFragment instance) {
    // The android injector is written directly, while the other three fields go through the static
    // helpers below; all four are set before injectMembers returns.
    instance.androidInjector = androidInjectorProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectOnboardingHintFactory(instance, onboardingHintFactoryProvider.get());
    injectHoustonConfigs(instance, houstonConfigsProvider.get());
  }

  /**
   * The static helpers let a single field be set without building a full injector.
   */
  public static void injectPresenter(
      DiscoveryFragment instance, DiscoveryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectOnboardingHintFactory(
      DiscoveryFragment instance, OnboardingHintFactory onboardingHintFactory) {
    instance.onboardingHintFactory = onboardingHintFactory;
  }

  public static void injectHoustonConfigs(
      DiscoveryFragment instance, HoustonConfigs houstonConfigs) {
    instance.houstonConfigs = houstonConfigs;
  }
}
