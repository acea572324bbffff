/*
 * Injects a ShopAdsFragment with the dagger-android injector belonging to DaggerFragment and with
 * its ShopAdsPresenter, reading each provider once per injectMembers call.
 */
package com.oblera.android.rocket.features.shop;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShopAdsFragment_MembersInjector implements MembersInjector<ShopAdsFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Yields the presenter; whether repeated injections share one instance depends on this
   * provider's scope, not on this class.
   */
  public final Provider<ShopAdsPresenter> presenterProvider;

  public ShopAdsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ShopAdsPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopAdsFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ShopAdsPresenter> presenterProvider) {
    return new ShopAdsFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ShopAdsFragment instance) {
    // The base-class field is set first through DaggerFragment's own injector, then the presenter.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so ShopAdsFragment.presenter must stay visible to this package for
   * this line to compile.
   */
  public static void injectPresenter(ShopAdsFragment instance, ShopAdsPresenter presenter) {
    instance.presenter = presenter;
  }
}
