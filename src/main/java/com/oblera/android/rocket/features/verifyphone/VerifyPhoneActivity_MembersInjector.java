/*
 * Fills a VerifyPhoneActivity's injected fields from four providers: the Android injector, the
 * broadcast manager, the app update manager and the presenter. The broadcast manager and the app
 * update manager go through the base-activity helpers. The presenter is set last, through
 * injectPresenter. Each provider is queried once per injectMembers call, so what each field
 * receives depends on how its provider is scoped.
 */
package com.oblera.android.rocket.features.verifyphone;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.oblera.android.rocket.mvp.custom.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyPhoneActivity_MembersInjector implements MembersInjector<VerifyPhoneActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public final Provider<AppUpdateManager> appUpdateManagerProvider;

  public final Provider<VerifyPhonePresenter> presenterProvider;

  public VerifyPhoneActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<VerifyPhonePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerifyPhoneActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<VerifyPhonePresenter> presenterProvider) {
    return new VerifyPhoneActivity_MembersInjector(androidInjectorProvider, broadcastManagerProvider, appUpdateManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VerifyPhoneActivity instance) {
    // The androidInjector field is written directly rather than through a helper, which requires
    // the field to be visible from this package.
    instance.androidInjector = androidInjectorProvider.get();
    BaseActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateManager(instance, appUpdateManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Because it is static, it can set the presenter without an injector instance; the direct write
  // requires the presenter field to be reachable from this package.
  public static void injectPresenter(VerifyPhoneActivity instance, VerifyPhonePresenter presenter) {
    instance.presenter = presenter;
  }
}
