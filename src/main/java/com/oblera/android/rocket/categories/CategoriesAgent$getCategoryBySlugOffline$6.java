package com.oblera.android.rocket.categories;

import h.b.a_2;
import h.b.b;

import m.e.k0.Function;

/**
 * Turns any load or search failure into the same result as no match.
 */
public final class CategoriesAgent$getCategoryBySlugOffline$6 implements Function<Throwable, b<Category>> {
  public static final CategoriesAgent$getCategoryBySlugOffline$6 INSTANCE = new CategoriesAgent$getCategoryBySlugOffline$6();

  @Override
  public final b<Category> apply(Throwable it) {
    return a_2.a;
  }
}
