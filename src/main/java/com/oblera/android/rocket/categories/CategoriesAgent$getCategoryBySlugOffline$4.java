package com.oblera.android.rocket.categories;

import arrow.core.Option;
import arrow.core.Some;

import io.reactivex.functions.Function;

/**
 * Wraps each category so the stream's element type matches the None.INSTANCE default used when nothing
 * passes the filter.
 */
public final class CategoriesAgent$getCategoryBySlugOffline$4 implements Function<Category, Option<Category>> {
  public static final CategoriesAgent$getCategoryBySlugOffline$4 INSTANCE = new CategoriesAgent$getCategoryBySlugOffline$4();

  @Override
  public final Option<Category> apply(Category it) {
    return new Some<>(it);
  }
}
