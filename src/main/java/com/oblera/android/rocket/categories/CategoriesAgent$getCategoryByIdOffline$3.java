package com.oblera.android.rocket.categories;

import h.b.a_2;
import h.b.b;

import m.e.k0.Function;

/**
 * Turns any load failure into the same result as a missing id, so the blocking caller never sees
 * the exception.
 */
public final class CategoriesAgent$getCategoryByIdOffline$3 implements Function<Throwable, b<Category>> {
  public static final CategoriesAgent$getCategoryByIdOffline$3 INSTANCE = new CategoriesAgent$getCategoryByIdOffline$3();

  @Override
  public final b<Category> apply(Throwable it) {
    return a_2.a;
  }
}
