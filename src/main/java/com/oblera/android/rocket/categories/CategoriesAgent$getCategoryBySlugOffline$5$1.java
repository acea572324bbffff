/*
 * Zero-argument Kotlin function that always returns null. The slug predicate passes it to
 * getOrElse, so an empty Option unwraps to null.
 */
package com.oblera.android.rocket.categories;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoriesAgent$getCategoryBySlugOffline$5$1 extends Lambda implements Function0 {
  public static final CategoriesAgent$getCategoryBySlugOffline$5$1 INSTANCE = new CategoriesAgent$getCategoryBySlugOffline$5$1();

  public CategoriesAgent$getCategoryBySlugOffline$5$1() {
    super(0);
  }

  @Override
  public final Void invoke() {
    return null;
  }
}
