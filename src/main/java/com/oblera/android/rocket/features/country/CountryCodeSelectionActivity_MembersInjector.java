package com.oblera.android.rocket.features.country;

import android.support.v4.app.Fragment;

import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the activity's injected fields directly. presenter and analyticUtils stay non-private
 * because these static methods in the same package assign them.
 */
public final class CountryCodeSelectionActivity_MembersInjector implements MembersInjector<CountryCodeSelectionActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<CountryCodeSelectionPresenter> presenterProvider;

  private final Provider<AnalyticUtils> analyticUtilsProvider;

  public CountryCodeSelectionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CountryCodeSelectionPresenter> presenterProvider,
      Provider<AnalyticUtils> analyticUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticUtilsProvider = analyticUtilsProvider;
  }

  @Override
  public void injectMembers(CountryCodeSelectionActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticUtils(instance, analyticUtilsProvider.get());
  }

  public static MembersInjector<CountryCodeSelectionActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CountryCodeSelectionPresenter> presenterProvider,
      Provider<AnalyticUtils> analyticUtilsProvider) {
    return new CountryCodeSelectionActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider, analyticUtilsProvider);
  }

  /**
   * Takes Object and casts, so a wrong type fails with ClassCastException.
   */
  public static void injectPresenter(CountryCodeSelectionActivity instance, Object presenter) {
    instance.presenter = (CountryCodeSelectionPresenter) presenter;
  }

  public static void injectAnalyticUtils(CountryCodeSelectionActivity instance, AnalyticUtils analyticUtils) {
    instance.analyticUtils = analyticUtils;
  }
}
