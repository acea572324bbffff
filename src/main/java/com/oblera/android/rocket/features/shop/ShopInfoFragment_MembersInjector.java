/*
 * Fills a ShopInfoFragment's injected fields for Dagger. injectMembers takes one value from each
 * provider and assigns, in order, the Android injector, the presenter and HoustonConfigs. The
 * static inject methods write the fragment's public fields directly, so those fields have to stay
 * accessible from this package. The fragment uses the presenter and the configs only from
 * onViewCreated onward.
 */
package com.oblera.android.rocket.features.shop;

import dagger.android.support.DaggerFragment_MembersInjector;
import com.oblera.android.rocket.houston.HoustonConfigs;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShopInfoFragment_MembersInjector implements MembersInjector<ShopInfoFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ShopInfoPresenter> presenterProvider;

  public final Provider<HoustonConfigs> houstonConfigsProvider;

  public ShopInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ShopInfoPresenter> presenterProvider,
      Provider<HoustonConfigs> houstonConfigsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.houstonConfigsProvider = houstonConfigsProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector.
   */
  public static MembersInjector<ShopInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ShopInfoPresenter> presenterProvider,
      Provider<HoustonConfigs> houstonConfigsProvider) {
    return new ShopInfoFragment_MembersInjector(
        androidInjectorProvider, presenterProvider, houstonConfigsProvider);
  }

  @Override
  public void injectMembers(ShopInfoFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The fragment keeps whatever presenter instance the provider returns; a fresh one comes only
    // if the provider is unscoped.
    injectPresenter(instance, presenterProvider.get());
    injectHoustonConfigs(instance, houstonConfigsProvider.get());
  }

  public static void injectPresenter(ShopInfoFragment instance, ShopInfoPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectHoustonConfigs(ShopInfoFragment instance, HoustonConfigs houstonConfigs) {
    instance.houstonConfigs = houstonConfigs;
  }
}
