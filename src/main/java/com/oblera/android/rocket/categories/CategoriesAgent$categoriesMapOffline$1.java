/*
 * Stateless RxJava mapper, shared through one INSTANCE, that takes the id-to-category map out of a
 * CategoriesListAndMap for CategoriesAgent.getCategoriesMapOffline.
 */
package com.oblera.android.rocket.categories;

import java.util.Map;

import io.reactivex.functions.Function;

public final class CategoriesAgent$categoriesMapOffline$1
    implements Function<CategoriesAgent.CategoriesListAndMap, Map<String, Category>> {
  public static final CategoriesAgent$categoriesMapOffline$1 INSTANCE = new CategoriesAgent$categoriesMapOffline$1();

  @Override
  public final Map<String, Category> apply(CategoriesAgent.CategoriesListAndMap it) {
    return it.getCategoryMap();
  }
}
