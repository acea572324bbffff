/*
 * Fills the injectable fields of a UserPreferenceCategoryFragment from six stored providers. The
 * constructor and create only keep the providers. Each injectMembers call asks every provider for
 * a value once and hands that value to a matching static method, which assigns the field directly.
 * The static inject methods can also be called one at a time with values already in hand, without
 * going through the providers.
 */
package com.oblera.android.rocket.features.userpreferences;

import android.content.SharedPreferences;

import com.oblera.android.rocket.analytics.AppTracker;
import com.oblera.android.rocket.features.auth.AuthTracker;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fragment's injector, then its presenter, trackers, analytics and shared preferences.
 */
public final class UserPreferenceCategoryFragment_MembersInjector implements MembersInjector<UserPreferenceCategoryFragment> {
  /**
   * Providers are resolved only inside injectMembers, so two fragments share an instance only if
   * the provider itself returns the same one.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<UserPreferenceCategoryPresenter> presenterProvider;

  public final Provider<AppTracker> appTrackerProvider;

  public final Provider<AuthTracker> authTrackerProvider;

  public final Provider<AnalyticUtils> analyticUtilsProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public UserPreferenceCategoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserPreferenceCategoryPresenter> presenterProvider,
      Provider<AppTracker> appTrackerProvider, Provider<AuthTracker> authTrackerProvider,
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.authTrackerProvider = authTrackerProvider;
    this.analyticUtilsProvider = analyticUtilsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Static entry point that only wraps the constructor; it does no injection until injectMembers
   * is called on the result.
   */
  public static MembersInjector<UserPreferenceCategoryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserPreferenceCategoryPresenter> presenterProvider,
      Provider<AppTracker> appTrackerProvider, Provider<AuthTracker> authTrackerProvider,
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserPreferenceCategoryFragment_MembersInjector(androidInjectorProvider, presenterProvider, appTrackerProvider, authTrackerProvider, analyticUtilsProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(UserPreferenceCategoryFragment instance) {
    // The Android injector field belongs to the dagger.android DaggerFragment base type, so that
    // type's own injector sets it rather than a method here.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAppTracker(instance, appTrackerProvider.get());
    injectAuthTracker(instance, authTrackerProvider.get());
    injectAnalyticUtils(instance, analyticUtilsProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Assigns the field with no null check, so a null presenter is stored as it is; the field must
   * be visible from this package for the direct write to compile.
   */
  public static void injectPresenter(UserPreferenceCategoryFragment instance,
      UserPreferenceCategoryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppTracker(UserPreferenceCategoryFragment instance,
      AppTracker appTracker) {
    instance.appTracker = appTracker;
  }

  public static void injectAuthTracker(UserPreferenceCategoryFragment instance,
      AuthTracker authTracker) {
    instance.authTracker = authTracker;
  }

  public static void injectAnalyticUtils(UserPreferenceCategoryFragment instance,
      AnalyticUtils analyticUtils) {
    instance.analyticUtils = analyticUtils;
  }

  public static void injectSharedPreferences(UserPreferenceCategoryFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
