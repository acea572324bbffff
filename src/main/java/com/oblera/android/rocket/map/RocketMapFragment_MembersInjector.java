/*
 * Fills RocketMapFragment's three injected fields, analyticUtils, presenter and sharedPreferences,
 * from providers supplied when the injector is built. injectMembers sets all three in one call,
 * while the static inject methods each set one field on their own. The fragment calls this through
 * its map component in onCreate, so the fields are set before its presenter is first used.
 */
package com.oblera.android.rocket.map;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

/**
 * Writes the fields directly, which needs them to be non-private and in the same package as the
 * fragment.
 */
public final class RocketMapFragment_MembersInjector implements MembersInjector<RocketMapFragment> {

  private final javax.inject.Provider<AnalyticUtils> analyticUtilsProvider;
  private final javax.inject.Provider<RocketMapPresenter> presenterProvider;
  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  public RocketMapFragment_MembersInjector(javax.inject.Provider<AnalyticUtils> analyticUtilsProvider,
      javax.inject.Provider<RocketMapPresenter> presenterProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    this.analyticUtilsProvider = analyticUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Builds an injector around the three providers without calling any of them yet.
   */
  public static MembersInjector<RocketMapFragment> create(
      javax.inject.Provider<AnalyticUtils> analyticUtilsProvider,
      javax.inject.Provider<RocketMapPresenter> presenterProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RocketMapFragment_MembersInjector(
        analyticUtilsProvider, presenterProvider, sharedPreferencesProvider);
  }

  /**
   * A null fragment is refused with an explicit NullPointerException; otherwise each provider is
   * asked for a value in turn and assigned.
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
   * Sets only analyticUtils, leaving the other two fields as they were.
   */
  public static void injectAnalyticUtils(RocketMapFragment instance, javax.inject.Provider<AnalyticUtils> analyticUtilsProvider) {
    instance.analyticUtils = analyticUtilsProvider.get();
  }

  /**
   * Sets only the presenter, leaving the other two fields as they were.
   */
  public static void injectPresenter(RocketMapFragment instance, javax.inject.Provider<RocketMapPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only sharedPreferences, leaving the other two fields as they were.
   */
  public static void injectSharedPreferences(RocketMapFragment instance, javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
