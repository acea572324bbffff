/*
 * Fills the injectable fields of ChangePasswordActivity from three providers: the Android injector
 * used by its Dagger base class, and the broadcast manager and app-update manager set through
 * BaseActivity's injection helpers. create and the constructor only store the providers, and
 * nothing is resolved until injectMembers runs.
 */
package com.oblera.android.rocket.features.changepassword;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import com.oblera.android.rocket.mvp.custom.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.play.core.appupdate.AppUpdateManager;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<AppUpdateManager> appUpdateManagerProvider;

  /**
   * Parameters come in a different order from the fields: Android injector, then broadcast
   * manager, then app-update manager.
   */
  public ChangePasswordActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider) {
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider) {
    return new ChangePasswordActivity_MembersInjector(androidInjectorProvider, broadcastManagerProvider, appUpdateManagerProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // Each call takes a fresh value from every provider, so whether instances are shared across
    // activities depends on how those providers are scoped. The base-class Android injector is set
    // before the BaseActivity fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateManager(instance, appUpdateManagerProvider.get());
  }
}
