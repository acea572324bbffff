/*
 * Stateless mapper, shared through one INSTANCE, that takes the id-to-category map out of a
 * CategoriesListAndMap before the offline lookup by id.
 */
package com.oblera.android.rocket.categories;

import java.util.Map;

import io.reactivex.functions.Function;

public final class CategoriesAgent$getCategoryByIdOffline$1
    implements Function<CategoriesAgent.CategoriesListAndMap, Map<String, Category>> {
  public static final CategoriesAgent$getCategoryByIdOffline$1 INSTANCE = new CategoriesAgent$getCategoryByIdOffline$1();

  @Override
  public final Map<String, Category> apply(CategoriesAgent.CategoriesListAndMap it) {
    return it.getCategoryMap();
  }
}
