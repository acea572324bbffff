/*
 * Copies three dependencies into a PostListingFragment by direct field assignment from providers
 * held since construction: the category helper, the analytics helper and shared preferences.
 */
package com.oblera.android.rocket.features.postlisting;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import com.oblera.android.rocket.utils.CategoryHelper;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import javax.inject.Provider;

public final class PostListingFragment_MembersInjector implements MembersInjector<PostListingFragment> {
  private final Provider<CategoryHelper> mCategoriesHelperProvider;

  private final Provider<AnalyticUtils> analyticUtilsProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Providers are stored as given; nothing is fetched until injectMembers runs.
   */
  public PostListingFragment_MembersInjector(
      Provider<CategoryHelper> mCategoriesHelperProvider,
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.mCategoriesHelperProvider = mCategoriesHelperProvider;
    this.analyticUtilsProvider = analyticUtilsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<PostListingFragment> create(
      Provider<CategoryHelper> mCategoriesHelperProvider,
      Provider<AnalyticUtils> analyticUtilsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PostListingFragment_MembersInjector(
        mCategoriesHelperProvider, analyticUtilsProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(PostListingFragment instance) {
    // Rejects a null fragment before touching any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() runs on every injection, so calling injectMembers again replaces all
    // three fields on that fragment.
    instance.mCategoriesHelper = mCategoriesHelperProvider.get();
    instance.analyticUtils = analyticUtilsProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
