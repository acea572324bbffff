package com.oblera.android.rocket.categories;

import arrow.core.None;
import arrow.core.Option;
import arrow.core.Some;

import java.util.Map;

import io.reactivex.functions.Function;

/**
 * A null id or an absent key gives None.INSTANCE. Otherwise the mapped category is wrapped in Some.
 */
public final class CategoriesAgent$getCategoryByIdOffline$2 implements Function<Map<String, Category>, Option<Category>> {
  public final String id;

  @Override
  public final Option<Category> apply(Map<String, Category> map) {
    return (id != null && map.containsKey(id)) ? new Some<>(map.get(id)) : None.INSTANCE;
  }

  public CategoriesAgent$getCategoryByIdOffline$2(String id) {
    this.id = id;
  }
}
