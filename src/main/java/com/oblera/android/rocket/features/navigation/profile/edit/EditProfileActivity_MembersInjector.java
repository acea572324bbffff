/*
 * Fills the injected fields of an EditProfileActivity from three providers that are kept for the
 * injector's lifetime. injectMembers hands each value to the member injectors of
 * DaggerAppCompatActivity and BaseActivity rather than setting fields itself. Those fields are the
 * Android injector, a LocalBroadcastManager and a Play Core AppUpdateManager.
 */
package com.oblera.android.rocket.features.navigation.profile.edit;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import com.oblera.android.rocket.mvp.custom.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditProfileActivity_MembersInjector
    implements MembersInjector<EditProfileActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  public final Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> broadcastManagerProvider;
  public final Provider<com.google.android.play.core.appupdate.AppUpdateManager> appUpdateManagerProvider;

  public EditProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> broadcastManagerProvider,
      Provider<com.google.android.play.core.appupdate.AppUpdateManager> appUpdateManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
  }

  public static MembersInjector<EditProfileActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<androidx.localbroadcastmanager.content.LocalBroadcastManager> broadcastManagerProvider,
      Provider<com.google.android.play.core.appupdate.AppUpdateManager> appUpdateManagerProvider) {
    // Only stores the providers and does not call them, so no dependency is built until
    // injectMembers runs.
    return new EditProfileActivity_MembersInjector(androidInjectorProvider, broadcastManagerProvider, appUpdateManagerProvider);
  }

  @Override
  public void injectMembers(EditProfileActivity instance) {
    // Each provider is read once per injectMembers call. Whether get returns a shared or a new
    // object depends on how that binding is scoped, not on this class.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateManager(instance, appUpdateManagerProvider.get());
  }
}
