/*
 * Error fallback for getCategoryBySlugOffline: any throwable becomes None.INSTANCE, so a failed
 * load ends as null for the caller.
 */
package com.oblera.android.rocket.categories;

import arrow.core.None;
import arrow.core.Option;

import io.reactivex.functions.Function;

public final class CategoriesAgent$getCategoryBySlugOffline$6 implements Function<Throwable, Option<Category>> {
  public static final CategoriesAgent$getCategoryBySlugOffline$6 INSTANCE = new CategoriesAgent$getCategoryBySlugOffline$6();

  @Override
  public final Option<Category> apply(Throwable it) {
    return None.INSTANCE;
  }
}
