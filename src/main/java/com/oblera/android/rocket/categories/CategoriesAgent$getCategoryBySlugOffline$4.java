package com.oblera.android.rocket.categories;

import h.b.b;
import h.b.c_2;

import m.e.k0.Function;

/**
 * Wraps each category so the stream's element type matches the a_2.a default used when nothing
 * passes the filter.
 */
public final class CategoriesAgent$getCategoryBySlugOffline$4 implements Function<Category, b<Category>> {
  public static final CategoriesAgent$getCategoryBySlugOffline$4 INSTANCE = new CategoriesAgent$getCategoryBySlugOffline$4();

  @Override
  public final b<Category> apply(Category it) {
    return new c_2<>(it);
  }
}
