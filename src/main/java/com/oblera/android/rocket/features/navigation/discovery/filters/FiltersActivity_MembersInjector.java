/*
 * Fills three fields that FiltersActivity inherits: the injector its fragments are injected
 * through, a LocalBroadcastManager and an AppUpdateManager, each fetched from a Provider. create()
 * and the constructor only store the three providers. injectMembers does the work by handing each
 * provider's value to a static setter on the superclass injectors.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import com.oblera.android.rocket.mvp.custom.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import com.google.android.play.core.appupdate.AppUpdateManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class FiltersActivity_MembersInjector implements MembersInjector<FiltersActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public final Provider<AppUpdateManager> appUpdateManagerProvider;

  public FiltersActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
  }

  public static MembersInjector<FiltersActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider) {
    return new FiltersActivity_MembersInjector(androidInjectorProvider, broadcastManagerProvider, appUpdateManagerProvider);
  }

  /**
   * Each get() runs on every call, so whether a fresh or a shared instance arrives depends on the
   * provider's binding, not on this class.
   */
  @Override
  public void injectMembers(FiltersActivity instance) {
    // The androidInjector setter belongs to DaggerAppCompatActivity; the two BaseActivity setters
    // follow it.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateManager(instance, appUpdateManagerProvider.get());
  }
}
