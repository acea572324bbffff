/*
 * Error fallback for getCategoryByIdOffline: any throwable becomes None.INSTANCE, so a failed load
 * ends as null for the caller instead of an exception.
 */
package com.oblera.android.rocket.categories;

import arrow.core.None;
import arrow.core.Option;

import io.reactivex.functions.Function;

public final class CategoriesAgent$getCategoryByIdOffline$3 implements Function<Throwable, Option<Category>> {
  public static final CategoriesAgent$getCategoryByIdOffline$3 INSTANCE = new CategoriesAgent$getCategoryByIdOffline$3();

  @Override
  public final Option<Category> apply(Throwable it) {
    return None.INSTANCE;
  }
}
