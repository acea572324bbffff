/*
 * Creates a LaunchPresenter from nine providers, one new presenter per get() call. get() pulls
 * each dependency in the order of the constructor's parameters and hands them to newInstance, the
 * one place the constructor is called. The version code arrives as Provider<Integer> while
 * newInstance takes an int, so the value is unboxed on the way. No instance is cached here;
 * keeping one presenter per screen depends on how this factory is wrapped.
 */
package com.oblera.android.rocket.features.launcher;

import com.google.android.play.core.install.InstallStateUpdatedListener;

import com.google.android.play.core.appupdate.AppUpdateManager;

import android.content.SharedPreferences;

import com.oblera.android.rocket.Tenant;
import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.features.auth.AuthNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchPresenter_Factory implements Factory<LaunchPresenter> {
  public final Provider<IsThereInternetConnection> isThereInternetConnectionProvider;

  public final Provider<AuthNavigator> authNavigatorProvider;

  public final Provider<TrackFirstOpenUseCase> trackFirstOpenUseCaseProvider;

  public final Provider<AppUpdateManager> appUpdateManagerProvider;

  public final Provider<InstallStateUpdatedListener> installStateUpdatedListenerProvider;

  public final Provider<Tenant> tenantProvider;

  /**
   * Unboxed to int when get() passes it to newInstance; a null from this provider throws
   * NullPointerException there, before any presenter exists.
   */
  public final Provider<Integer> currentVersionCodeProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<AppTracker> appTrackerProvider;

  public LaunchPresenter_Factory(Provider<IsThereInternetConnection> isThereInternetConnectionProvider,
      Provider<AuthNavigator> authNavigatorProvider,
      Provider<TrackFirstOpenUseCase> trackFirstOpenUseCaseProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<InstallStateUpdatedListener> installStateUpdatedListenerProvider,
      Provider<Tenant> tenantProvider, Provider<Integer> currentVersionCodeProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppTracker> appTrackerProvider) {
    this.isThereInternetConnectionProvider = isThereInternetConnectionProvider;
    this.authNavigatorProvider = authNavigatorProvider;
    this.trackFirstOpenUseCaseProvider = trackFirstOpenUseCaseProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.installStateUpdatedListenerProvider = installStateUpdatedListenerProvider;
    this.tenantProvider = tenantProvider;
    this.currentVersionCodeProvider = currentVersionCodeProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appTrackerProvider = appTrackerProvider;
  }

  /**
   * The nine get() calls run left to right in parameter order. A failure in one stops the rest, so
   * providers later in the list are not asked for values.
   */
  @Override
  public LaunchPresenter get() {
    return newInstance(isThereInternetConnectionProvider.get(), authNavigatorProvider.get(), trackFirstOpenUseCaseProvider.get(), appUpdateManagerProvider.get(), installStateUpdatedListenerProvider.get(), tenantProvider.get(), currentVersionCodeProvider.get(), sharedPreferencesProvider.get(), appTrackerProvider.get());
  }

  /**
   * Only stores the nine providers; nothing is requested until get() is called.
   */
  public static LaunchPresenter_Factory create(
      Provider<IsThereInternetConnection> isThereInternetConnectionProvider,
      Provider<AuthNavigator> authNavigatorProvider,
      Provider<TrackFirstOpenUseCase> trackFirstOpenUseCaseProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<InstallStateUpdatedListener> installStateUpdatedListenerProvider,
      Provider<Tenant> tenantProvider, Provider<Integer> currentVersionCodeProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppTracker> appTrackerProvider) {
    return new LaunchPresenter_Factory(isThereInternetConnectionProvider, authNavigatorProvider, trackFirstOpenUseCaseProvider, appUpdateManagerProvider, installStateUpdatedListenerProvider, tenantProvider, currentVersionCodeProvider, sharedPreferencesProvider, appTrackerProvider);
  }

  /**
   * Takes ready values, so tests or other factories can build a presenter without providers; the
   * argument order must match the LaunchPresenter constructor exactly.
   */
  public static LaunchPresenter newInstance(
      IsThereInternetConnection isThereInternetConnection, AuthNavigator authNavigator,
      TrackFirstOpenUseCase trackFirstOpenUseCase, AppUpdateManager appUpdateManager,
      InstallStateUpdatedListener installStateUpdatedListener, Tenant tenant,
      int currentVersionCode, SharedPreferences sharedPreferences, AppTracker appTracker) {
    return new LaunchPresenter(isThereInternetConnection, authNavigator, trackFirstOpenUseCase, appUpdateManager, installStateUpdatedListener, tenant, currentVersionCode, sharedPreferences, appTracker);
  }
}
