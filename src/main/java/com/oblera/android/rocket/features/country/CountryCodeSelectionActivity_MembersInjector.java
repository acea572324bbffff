package com.oblera.android.rocket.features.country;

import android.support.v4.app.Fragment;

import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.android.support.c_2;

import e.a.h_2;
import e.b_2;

import h.a.a_2;

/**
 * Writes the activity's injected fields directly. presenter and analyticUtils stay non-private
 * because these static methods in the same package assign them.
 */
public final class CountryCodeSelectionActivity_MembersInjector implements b_2<CountryCodeSelectionActivity> {
  private final a_2<h_2<Fragment>> supportFragmentInjectorProvider;

  private final a_2<h_2<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final a_2<CountryCodeSelectionPresenter> presenterProvider;

  private final a_2<AnalyticUtils> analyticUtilsProvider;

  public CountryCodeSelectionActivity_MembersInjector(
      a_2<h_2<Fragment>> supportFragmentInjectorProvider,
      a_2<h_2<android.app.Fragment>> frameworkFragmentInjectorProvider,
      a_2<CountryCodeSelectionPresenter> presenterProvider,
      a_2<AnalyticUtils> analyticUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticUtilsProvider = analyticUtilsProvider;
  }

  @Override
  public void injectMembers(CountryCodeSelectionActivity instance) {
    c_2.b(instance, supportFragmentInjectorProvider.get());
    c_2.a(instance, frameworkFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticUtils(instance, analyticUtilsProvider.get());
  }

  public static b_2<CountryCodeSelectionActivity> create(
      a_2<h_2<Fragment>> supportFragmentInjectorProvider,
      a_2<h_2<android.app.Fragment>> frameworkFragmentInjectorProvider,
      a_2<CountryCodeSelectionPresenter> presenterProvider,
      a_2<AnalyticUtils> analyticUtilsProvider) {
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
