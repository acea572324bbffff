/*
 * Looks up the id given at construction in a category map. getCategoryById builds a new instance
 * per call, so each lookup carries its own id.
 */
package com.oblera.android.rocket.categories;

import java.util.Map;

import io.reactivex.functions.Function;

public final class CategoriesAgent$getCategoryById$2 implements Function<Map<String, Category>, Category> {
  public final String id;

  @Override
  public final Category apply(Map<String, Category> map) {
    return map.get(id);
  }

  public CategoriesAgent$getCategoryById$2(String id) {
    this.id = id;
  }
}
