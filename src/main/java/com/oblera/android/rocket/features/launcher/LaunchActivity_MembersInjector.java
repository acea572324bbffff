/*
 * Fills the injectable fields of a LaunchActivity from five providers, taking one value from each
 * provider on every injectMembers call. Fields declared higher up the class chain are set first,
 * through the DaggerAppCompatActivity and BaseActivity injectors. The presenter and the
 * ActivityResultHelper are then written straight into the activity's own fields. The static inject
 * methods let a caller set one of those two fields with a ready value, without a provider.
 */
package com.oblera.android.rocket.features.launcher;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import com.oblera.android.rocket.mvp.custom.BaseActivity_MembersInjector;
import com.oblera.android.rocket.utils.ActivityResultHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.play.core.appupdate.AppUpdateManager;

public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public final Provider<AppUpdateManager> appUpdateManagerProvider;

  public final Provider<LaunchPresenter> presenterProvider;

  public final Provider<ActivityResultHelper> activityResultHelperProvider;

  public LaunchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<LaunchPresenter> presenterProvider,
      Provider<ActivityResultHelper> activityResultHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.presenterProvider = presenterProvider;
    this.activityResultHelperProvider = activityResultHelperProvider;
  }

  /**
   * Does nothing beyond the constructor: no provider is checked or called here, so a broken
   * provider only shows up when injectMembers runs.
   */
  public static MembersInjector<LaunchActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<LaunchPresenter> presenterProvider,
      Provider<ActivityResultHelper> activityResultHelperProvider) {
    return new LaunchActivity_MembersInjector(androidInjectorProvider, broadcastManagerProvider, appUpdateManagerProvider, presenterProvider, activityResultHelperProvider);
  }

  /**
   * Order matters: the Android injector and the two BaseActivity fields are set before the
   * LaunchActivity fields. Each get() runs once per call, so whether two activities share an
   * object depends on that provider's scope, not on this class.
   */
  @Override
  public void injectMembers(LaunchActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateManager(instance, appUpdateManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectActivityResultHelper(instance, activityResultHelperProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the field must be visible within this
   * package.
   */
  public static void injectPresenter(LaunchActivity instance, LaunchPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectActivityResultHelper(LaunchActivity instance,
      ActivityResultHelper activityResultHelper) {
    instance.activityResultHelper = activityResultHelper;
  }
}
