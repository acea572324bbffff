/*
 * Fills the dependency fields of an AdInsertionPackageListActivity from four Providers kept since
 * construction. Each injectMembers call takes one value from every Provider and writes them in a
 * fixed order. The android injector goes first, then the broadcast manager and app update manager
 * through the base activity's injectors, and the presenter last. The constructor and the static
 * create method build the same injector.
 */
package com.oblera.android.rocket.features.adinsertionpackagelist;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.oblera.android.rocket.mvp.custom.BaseActivity_MembersInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AdInsertionPackageListActivity_MembersInjector
    implements MembersInjector<AdInsertionPackageListActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public final Provider<AppUpdateManager> appUpdateManagerProvider;

  public final Provider<AdInsertionPackageListPresenter> presenterProvider;

  public AdInsertionPackageListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<AdInsertionPackageListPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AdInsertionPackageListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<AdInsertionPackageListPresenter> presenterProvider) {
    return new AdInsertionPackageListActivity_MembersInjector(
        androidInjectorProvider, broadcastManagerProvider, appUpdateManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AdInsertionPackageListActivity instance) {
    // Fields belonging to the wider activity types are set before the presenter, which is the only
    // field this class writes itself.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateManager(instance, appUpdateManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Usable without any Provider, for example to set a presenter by hand, because it writes the
   * field directly; this needs the presenter field to be visible from this package.
   */
  public static void injectPresenter(
      AdInsertionPackageListActivity instance, AdInsertionPackageListPresenter presenter) {
    // No null check is made, so a null presenter is stored as given.
    instance.presenter = presenter;
  }
}
