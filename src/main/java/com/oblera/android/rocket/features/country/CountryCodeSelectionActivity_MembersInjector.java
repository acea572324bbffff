/*
 * Injects the dependencies of CountryCodeSelectionActivity into its fields: three inherited fields
 * through the base-class injectors, then presenter and analyticUtils directly. Each injectMembers
 * call asks every provider for a value again, so whether instances are shared depends on how the
 * providers are scoped.
 */
package com.oblera.android.rocket.features.country;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.oblera.android.rocket.mvp.custom.BaseActivity_MembersInjector;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountryCodeSelectionActivity_MembersInjector implements MembersInjector<CountryCodeSelectionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  private final Provider<CountryCodeSelectionPresenter> presenterProvider;

  private final Provider<AnalyticUtils> analyticUtilsProvider;

  public CountryCodeSelectionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<CountryCodeSelectionPresenter> presenterProvider,
      Provider<AnalyticUtils> analyticUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.presenterProvider = presenterProvider;
    this.analyticUtilsProvider = analyticUtilsProvider;
  }

  @Override
  public void injectMembers(CountryCodeSelectionActivity instance) {
    // Base-class fields are set first, before this activity's own fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateManager(instance, appUpdateManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticUtils(instance, analyticUtilsProvider.get());
  }

  public static MembersInjector<CountryCodeSelectionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<CountryCodeSelectionPresenter> presenterProvider,
      Provider<AnalyticUtils> analyticUtilsProvider) {
    // Static counterpart of the constructor; it only stores the five providers.
    return new CountryCodeSelectionActivity_MembersInjector(androidInjectorProvider, broadcastManagerProvider, appUpdateManagerProvider, presenterProvider, analyticUtilsProvider);
  }

  /**
   * Takes Object and casts it, so a value of another type fails here with ClassCastException. The
   * field is package-private, which this same-package class relies on to assign it.
   */
  public static void injectPresenter(CountryCodeSelectionActivity instance, Object presenter) {
    instance.presenter = (CountryCodeSelectionPresenter) presenter;
  }

  /**
   * Writes the package-private field directly, with no null check.
   */
  public static void injectAnalyticUtils(CountryCodeSelectionActivity instance, AnalyticUtils analyticUtils) {
    instance.analyticUtils = analyticUtils;
  }
}
