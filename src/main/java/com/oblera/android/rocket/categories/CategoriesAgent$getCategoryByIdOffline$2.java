package com.oblera.android.rocket.categories;

import h.b.a_2;
import h.b.b;
import h.b.c_2;

import java.util.Map;

import m.e.k0.Function;

/**
 * A null id or an absent key gives a_2.a. Otherwise the mapped category is wrapped in c_2.
 */
public final class CategoriesAgent$getCategoryByIdOffline$2 implements Function<Map<String, Category>, b<Category>> {
  public final String id;

  @Override
  public final b<Category> apply(Map<String, Category> map) {
    return (id != null && map.containsKey(id)) ? new c_2<>(map.get(id)) : a_2.a;
  }

  public CategoriesAgent$getCategoryByIdOffline$2(String id) {
    this.id = id;
  }
}
