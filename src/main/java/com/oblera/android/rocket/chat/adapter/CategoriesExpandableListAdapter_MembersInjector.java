/*
 * Fills the categoryHelper and fontUtils fields of a CategoriesExpandableListAdapter from two
 * providers. injectMembers rejects a null instance and then sets both fields. Each static helper
 * sets only one field and does no null check, so a null instance fails there on the field write.
 * Every call asks its provider again, because this class stores no injected value of its own.
 */
package com.oblera.android.rocket.chat.adapter;

import dagger.MembersInjector;

import com.oblera.android.rocket.utils.CategoryHelper;
import com.oblera.android.rocket.utils.FontUtils;

public final class CategoriesExpandableListAdapter_MembersInjector
    implements MembersInjector<CategoriesExpandableListAdapter> {
  private final javax.inject.Provider<CategoryHelper> categoryHelperProvider;

  private final javax.inject.Provider<FontUtils> fontUtilsProvider;

  public CategoriesExpandableListAdapter_MembersInjector(
      javax.inject.Provider<CategoryHelper> categoryHelperProvider, javax.inject.Provider<FontUtils> fontUtilsProvider) {
    this.categoryHelperProvider = categoryHelperProvider;
    this.fontUtilsProvider = fontUtilsProvider;
  }

  public static MembersInjector<CategoriesExpandableListAdapter> create(
      javax.inject.Provider<CategoryHelper> categoryHelperProvider, javax.inject.Provider<FontUtils> fontUtilsProvider) {
    return new CategoriesExpandableListAdapter_MembersInjector(
        categoryHelperProvider, fontUtilsProvider);
  }

  @Override
  public void injectMembers(CategoriesExpandableListAdapter instance) {
    // Fails before any provider is asked, so no dependency is created for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.categoryHelper = categoryHelperProvider.get();
    instance.fontUtils = fontUtilsProvider.get();
  }

  public static void injectCategoryHelper(
      CategoriesExpandableListAdapter instance, javax.inject.Provider<CategoryHelper> categoryHelperProvider) {
    instance.categoryHelper = categoryHelperProvider.get();
  }

  public static void injectFontUtils(
      CategoriesExpandableListAdapter instance, javax.inject.Provider<FontUtils> fontUtilsProvider) {
    instance.fontUtils = fontUtilsProvider.get();
  }
}
