/*
 * Dagger members injector that fills BasePostlistingFragment's category helper, analytics and
 * shared preferences fields, each from its own provider. injectMembers rejects a null fragment and
 * then sets all three, while each static method sets one field without that check.
 */
package com.oblera.android.rocket.features.postlisting;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import com.oblera.android.rocket.utils.CategoryHelper;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import javax.inject.Provider;

public final class BasePostlistingFragment_MembersInjector
    implements MembersInjector<BasePostlistingFragment> {
  /**
   * Each provider's get() is called once per injection, so whether fragments share an instance
   * depends on the provider.
   */
  private final Provider<CategoryHelper> mCategoriesHelperProvider;
  private final Provider<AnalyticUtils> analyticUtilsProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public BasePostlistingFragment_MembersInjector(
      Provider<CategoryHelper> mCategoriesHelperProvider,
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.mCategoriesHelperProvider = mCategoriesHelperProvider;
    this.analyticUtilsProvider = analyticUtilsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Only wraps the constructor; the providers are stored as given.
   */
  public static MembersInjector<BasePostlistingFragment> create(
      Provider<CategoryHelper> mCategoriesHelperProvider,
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new BasePostlistingFragment_MembersInjector(
        mCategoriesHelperProvider,
        analyticUtilsProvider,
        sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(BasePostlistingFragment instance) {
    // Rejects a null fragment before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If a later get() throws, the fields written before it stay set.
    instance.mCategoriesHelper = mCategoriesHelperProvider.get();
    instance.analyticUtils = analyticUtilsProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  /**
   * Sets only mCategoriesHelper and does not check the fragment for null.
   */
  public static void injectMCategoriesHelper(BasePostlistingFragment instance,
      Provider<CategoryHelper> mCategoriesHelperProvider) {
    instance.mCategoriesHelper = mCategoriesHelperProvider.get();
  }

  public static void injectAnalyticUtils(BasePostlistingFragment instance,
      Provider<AnalyticUtils> analyticUtilsProvider) {
    instance.analyticUtils = analyticUtilsProvider.get();
  }

  public static void injectSharedPreferences(BasePostlistingFragment instance,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
