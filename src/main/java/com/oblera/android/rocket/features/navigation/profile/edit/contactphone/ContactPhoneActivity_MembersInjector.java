/*
 * Fills the injected fields of a ContactPhoneActivity from four providers. injectMembers sets the
 * Android injector from the Dagger activity base, then the broadcast manager and app update
 * manager from BaseActivity, then this screen's presenter. Each provider's get() is called once
 * per injection, so scoping decides whether instances are shared. The presenter goes into the
 * public field that onCreate relies on.
 */
package com.oblera.android.rocket.features.navigation.profile.edit.contactphone;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import com.oblera.android.rocket.mvp.custom.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ContactPhoneActivity_MembersInjector implements MembersInjector<ContactPhoneActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> broadcastManagerProvider;

  public final Provider<com.google.android.play.core.appupdate.AppUpdateManager> appUpdateManagerProvider;

  public final Provider<ContactPhonePresenter> presenterProvider;

  public ContactPhoneActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> broadcastManagerProvider,
      Provider<com.google.android.play.core.appupdate.AppUpdateManager> appUpdateManagerProvider,
      Provider<ContactPhonePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as calling the constructor; no extra wiring is done.
   */
  public static MembersInjector<ContactPhoneActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> broadcastManagerProvider,
      Provider<com.google.android.play.core.appupdate.AppUpdateManager> appUpdateManagerProvider,
      Provider<ContactPhonePresenter> presenterProvider) {
    return new ContactPhoneActivity_MembersInjector(
        androidInjectorProvider, broadcastManagerProvider, appUpdateManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ContactPhoneActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateManager(instance, appUpdateManagerProvider.get());
    // The presenter is assigned last, after the inherited members, all before the activity can use
    // them.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Takes Object and casts it, so passing anything other than a ContactPhonePresenter fails with
   * ClassCastException.
   */
  public static void injectPresenter(ContactPhoneActivity instance, Object presenter) {
    instance.presenter = (ContactPhonePresenter) presenter;
  }
}
