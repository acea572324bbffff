/*
 * Stateless mapper, shared through one INSTANCE, that takes the top-level category list out of a
 * CategoriesListAndMap; it is the first step of the offline slug search.
 */
package com.oblera.android.rocket.categories;

import java.util.List;

import io.reactivex.functions.Function;

public final class CategoriesAgent$getCategoryBySlugOffline$1
    implements Function<CategoriesAgent.CategoriesListAndMap, List<Category>> {
  public static final CategoriesAgent$getCategoryBySlugOffline$1 INSTANCE = new CategoriesAgent$getCategoryBySlugOffline$1();

  @Override
  public final List<Category> apply(CategoriesAgent.CategoriesListAndMap it) {
    return it.getCategoryList();
  }
}
