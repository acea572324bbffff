/*
 * Fills the injected members of the ad list activity from three providers: the Android injector
 * used by the dagger-android activity base, and the broadcast manager and app update manager
 * declared by the app's base activity. The constructor stores the providers, and get() is called
 * on each only when injectMembers runs, so every injection pulls its values at that moment rather
 * than at construction.
 */
package com.oblera.android.rocket.features.adinsertionpackageadlist;

import com.oblera.android.rocket.mvp.custom.BaseActivity_MembersInjector;

import com.google.android.play.core.appupdate.AppUpdateManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AdInsertionPackageAdListActivity_MembersInjector implements MembersInjector<AdInsertionPackageAdListActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public final Provider<AppUpdateManager> appUpdateManagerProvider;

  public AdInsertionPackageAdListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor, with the same argument order.
   */
  public static MembersInjector<AdInsertionPackageAdListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider) {
    return new AdInsertionPackageAdListActivity_MembersInjector(androidInjectorProvider, broadcastManagerProvider, appUpdateManagerProvider);
  }

  @Override
  public void injectMembers(AdInsertionPackageAdListActivity instance) {
    // Base-class members are set first: the dagger-android injector, then the two BaseActivity
    // fields. This injector sets no field declared by the activity itself.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateManager(instance, appUpdateManagerProvider.get());
  }
}
