/*
 * Fills ProfileActivity's injected fields from three providers, delegating to
 * DaggerAppCompatActivity_MembersInjector for the DispatchingAndroidInjector and to
 * BaseActivity_MembersInjector for the LocalBroadcastManager and AppUpdateManager. injectMembers
 * resolves each provider once per call, so field access stays defined by those two injectors.
 */
package com.oblera.android.rocket.features.profile;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import com.google.android.play.core.appupdate.AppUpdateManager;

import com.oblera.android.rocket.mvp.custom.BaseActivity_MembersInjector;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public final Provider<AppUpdateManager> appUpdateManagerProvider;

  public ProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider) {
    return new ProfileActivity_MembersInjector(androidInjectorProvider, broadcastManagerProvider, appUpdateManagerProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // Sets the DispatchingAndroidInjector that DaggerAppCompatActivity hands out to fragments
    // requesting injection, such as PublicUserProfileFragment.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Both BaseActivity fields come from their own providers, so whether an instance is new or
    // shared depends on how those bindings are scoped.
    BaseActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateManager(instance, appUpdateManagerProvider.get());
  }
}
