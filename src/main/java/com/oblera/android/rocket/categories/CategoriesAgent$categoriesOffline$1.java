/*
 * Stateless RxJava mapper, shared through one INSTANCE, that takes the category list out of a
 * CategoriesListAndMap for the blocking CategoriesAgent.getCategoriesOffline.
 */
package com.oblera.android.rocket.categories;

import java.util.List;

import io.reactivex.functions.Function;

public final class CategoriesAgent$categoriesOffline$1
    implements Function<CategoriesAgent.CategoriesListAndMap, List<Category>> {
  public static final CategoriesAgent$categoriesOffline$1 INSTANCE = new CategoriesAgent$categoriesOffline$1();

  @Override
  public final List<Category> apply(CategoriesAgent.CategoriesListAndMap it) {
    return it.getCategoryList();
  }
}
