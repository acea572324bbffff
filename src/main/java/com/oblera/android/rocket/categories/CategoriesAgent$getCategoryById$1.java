/*
 * Stateless mapper, shared through one INSTANCE, that takes the id-to-category map out of a
 * CategoriesListAndMap as the first step of CategoriesAgent.getCategoryById.
 */
package com.oblera.android.rocket.categories;

import java.util.Map;

import io.reactivex.functions.Function;

public final class CategoriesAgent$getCategoryById$1
    implements Function<CategoriesAgent.CategoriesListAndMap, Map<String, Category>> {
  public static final CategoriesAgent$getCategoryById$1 INSTANCE = new CategoriesAgent$getCategoryById$1();

  @Override
  public final Map<String, Category> apply(CategoriesAgent.CategoriesListAndMap it) {
    return it.getCategoryMap();
  }
}
