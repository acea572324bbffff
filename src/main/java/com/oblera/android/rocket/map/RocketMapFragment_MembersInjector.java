package com.oblera.android.rocket.map;

import android.content.SharedPreferences;

import b.a_2;

import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

/**
 * Fills the package-private injected fields of RocketMapFragment. It must run before those fields
 * are used in onCreate.
 */
public final class RocketMapFragment_MembersInjector implements a_2<RocketMapFragment> {

  private final javax.a.a_2<AnalyticUtils> analyticUtilsProvider;
  private final javax.a.a_2<RocketMapPresenter> presenterProvider;
  private final javax.a.a_2<SharedPreferences> sharedPreferencesProvider;

  public RocketMapFragment_MembersInjector(javax.a.a_2<AnalyticUtils> analyticUtilsProvider,
      javax.a.a_2<RocketMapPresenter> presenterProvider,
      javax.a.a_2<SharedPreferences> sharedPreferencesProvider) {
    this.analyticUtilsProvider = analyticUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static a_2<RocketMapFragment> create(
      javax.a.a_2<AnalyticUtils> analyticUtilsProvider,
      javax.a.a_2<RocketMapPresenter> presenterProvider,
      javax.a.a_2<SharedPreferences> sharedPreferencesProvider) {
    return new RocketMapFragment_MembersInjector(
        analyticUtilsProvider, presenterProvider, sharedPreferencesProvider);
  }

  /**
   * Each call takes a fresh get() from every provider. A null target is rejected before any field
   * is set.
   */
  @Override public void injectMembers(RocketMapFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analyticUtils = analyticUtilsProvider.get();
    instance.presenter = presenterProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  /**
   * Sets only analyticUtils. The other fields stay unchanged.
   */
  public static void injectAnalyticUtils(RocketMapFragment instance, javax.a.a_2<AnalyticUtils> analyticUtilsProvider) {
    instance.analyticUtils = analyticUtilsProvider.get();
  }

  /**
   * Sets only presenter. The other fields stay unchanged.
   */
  public static void injectPresenter(RocketMapFragment instance, javax.a.a_2<RocketMapPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only sharedPreferences. The other fields stay unchanged.
   */
  public static void injectSharedPreferences(RocketMapFragment instance, javax.a.a_2<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
