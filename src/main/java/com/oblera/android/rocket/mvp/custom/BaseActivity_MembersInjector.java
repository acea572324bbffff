/*
 * Fills a BaseActivity's injected fields from three providers. The Android injector goes through
 * the Dagger support helper; the broadcast manager and update manager are assigned directly to
 * public fields. Each injectMembers call asks every provider for a new get(), so whether
 * activities share instances depends on how the providers are scoped. The static inject methods
 * let other injectors set a single field without building this class.
 */
package com.oblera.android.rocket.mvp.custom;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {

  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public final Provider<AppUpdateManager> appUpdateManagerProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider) {
    return
        new BaseActivity_MembersInjector(
            androidInjectorProvider, broadcastManagerProvider, appUpdateManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The Android injector is set first, then the two managers, all before the activity's own
    // onCreate code runs.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBroadcastManager(instance, broadcastManagerProvider.get());
    injectAppUpdateManager(instance, appUpdateManagerProvider.get());
  }

  /**
   * Writes the field directly instead of calling the setter, so the setter's null check does not
   * run here.
   */
  public static void injectBroadcastManager(
      BaseActivity instance, LocalBroadcastManager broadcastManager) {
    instance.broadcastManager = broadcastManager;
  }

  public static void injectAppUpdateManager(
      BaseActivity instance, AppUpdateManager appUpdateManager) {
    instance.appUpdateManager = appUpdateManager;
  }
}
