/*
 * Fills a ShopActivity's injected fields from four providers: the dagger-android injector, the
 * LocalBroadcastManager and AppUpdateManager belonging to BaseActivity, and the ShopPresenter.
 * injectMembers reads each provider once per call and writes the values in a fixed order,
 * base-class fields before the presenter.
 */
package com.oblera.android.rocket.features.shop;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.oblera.android.rocket.mvp.custom.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShopActivity_MembersInjector implements MembersInjector<ShopActivity> {
  /**
   * Feeds the DaggerAppCompatActivity injector field, which dagger-android uses to inject the
   * activity's fragments.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public final Provider<AppUpdateManager> appUpdateManagerProvider;

  /**
   * Yields the presenter; whether repeated injections share one instance depends on this
   * provider's scope, not on this class.
   */
  public final Provider<ShopPresenter> presenterProvider;

  public ShopActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<ShopPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<ShopPresenter> presenterProvider) {
    return new ShopActivity_MembersInjector(androidInjectorProvider, broadcastManagerProvider, appUpdateManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ShopActivity instance) {
    // Superclass fields go first, DaggerAppCompatActivity then BaseActivity, through those
    // classes' own static setters.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateManager(instance, appUpdateManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so ShopActivity.presenter must stay visible to this package or
   * this line stops compiling.
   */
  public static void injectPresenter(ShopActivity instance, ShopPresenter presenter) {
    instance.presenter = presenter;
  }
}
