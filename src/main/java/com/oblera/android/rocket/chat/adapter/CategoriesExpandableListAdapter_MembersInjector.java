package com.oblera.android.rocket.chat.adapter;

import b.a_2;

import com.oblera.android.rocket.utils.CategoryHelper;
import com.oblera.android.rocket.utils.FontUtils;

public final class CategoriesExpandableListAdapter_MembersInjector
    implements a_2<CategoriesExpandableListAdapter> {
  private final javax.a.a_2<CategoryHelper> categoryHelperProvider;

  private final javax.a.a_2<FontUtils> fontUtilsProvider;

  public CategoriesExpandableListAdapter_MembersInjector(
      javax.a.a_2<CategoryHelper> categoryHelperProvider, javax.a.a_2<FontUtils> fontUtilsProvider) {
    this.categoryHelperProvider = categoryHelperProvider;
    this.fontUtilsProvider = fontUtilsProvider;
  }

  public static a_2<CategoriesExpandableListAdapter> create(
      javax.a.a_2<CategoryHelper> categoryHelperProvider, javax.a.a_2<FontUtils> fontUtilsProvider) {
    return new CategoriesExpandableListAdapter_MembersInjector(
        categoryHelperProvider, fontUtilsProvider);
  }

  @Override
  public void injectMembers(CategoriesExpandableListAdapter instance) {
    // Only injectMembers checks for null; the static inject methods below write the field without
    // that check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on both providers, category helper first, so providers that don't
    // cache hand out fresh objects every time.
    instance.categoryHelper = categoryHelperProvider.get();
    instance.fontUtils = fontUtilsProvider.get();
  }

  public static void injectCategoryHelper(
      CategoriesExpandableListAdapter instance, javax.a.a_2<CategoryHelper> categoryHelperProvider) {
    instance.categoryHelper = categoryHelperProvider.get();
  }

  public static void injectFontUtils(
      CategoriesExpandableListAdapter instance, javax.a.a_2<FontUtils> fontUtilsProvider) {
    instance.fontUtils = fontUtilsProvider.get();
  }
}
