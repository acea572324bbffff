/*
 * Stateless RxJava mapper, shared through one INSTANCE, that takes the category list out of a
 * CategoriesListAndMap for CategoriesAgent.getCategories on the online repository.
 */
package com.oblera.android.rocket.categories;

import java.util.List;

import io.reactivex.functions.Function;

public final class CategoriesAgent$categories$1
    implements Function<CategoriesAgent.CategoriesListAndMap, List<Category>> {
  public static final CategoriesAgent$categories$1 INSTANCE = new CategoriesAgent$categories$1();

  @Override
  public final List<Category> apply(CategoriesAgent.CategoriesListAndMap it) {
    return it.getCategoryList();
  }
}
