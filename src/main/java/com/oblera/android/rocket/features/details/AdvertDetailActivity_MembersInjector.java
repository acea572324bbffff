/*
 * Sets the injected fields of an AdvertDetailActivity from three providers held since
 * construction: a DispatchingAndroidInjector for the DaggerAppCompatActivity layer, then a
 * LocalBroadcastManager and an AppUpdateManager for the BaseActivity layer. injectMembers hands
 * each assignment to that layer's own static inject method rather than touching the fields itself.
 */
package com.oblera.android.rocket.features.details;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import com.oblera.android.rocket.mvp.custom.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AdvertDetailActivity_MembersInjector implements MembersInjector<AdvertDetailActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> broadcastManagerProvider;

  public final Provider<com.google.android.play.core.appupdate.AppUpdateManager> appUpdateManagerProvider;

  public AdvertDetailActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> broadcastManagerProvider,
      Provider<com.google.android.play.core.appupdate.AppUpdateManager> appUpdateManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
  }

  /**
   * Static factory that wraps the constructor and returns only the MembersInjector interface.
   */
  public static MembersInjector<AdvertDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> broadcastManagerProvider,
      Provider<com.google.android.play.core.appupdate.AppUpdateManager> appUpdateManagerProvider) {
    return new AdvertDetailActivity_MembersInjector(androidInjectorProvider,
        broadcastManagerProvider, appUpdateManagerProvider);
  }

  @Override
  public void injectMembers(AdvertDetailActivity instance) {
    // Each provider's get() runs once per injectMembers call; whether repeated calls hand back the
    // same object depends on how that provider is scoped.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateManager(instance, appUpdateManagerProvider.get());
  }
}
