/*
 * Predicate that keeps an Option only when its category's slug equals the slug captured at
 * construction. A new instance is made for each getCategoryBySlugOffline call.
 */
package com.oblera.android.rocket.categories;

import arrow.core.OptionKt;

import arrow.core.Option;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class CategoriesAgent$getCategoryBySlugOffline$5 implements Predicate<Option<Category>> {
  public final String slug;

  @Override
  public final boolean test(Option<Category> it) {
    // Unwraps the option, falling back to null when it is empty.
    Category category = OptionKt.getOrElse(it, CategoriesAgent$getCategoryBySlugOffline$5$1.INSTANCE);
    // areEqual treats two nulls as equal, so a category whose slug is null passes when the
    // searched slug is also null.
    return Intrinsics.areEqual(category != null ? category.getSlug() : null, slug);
  }

  public CategoriesAgent$getCategoryBySlugOffline$5(String slug) {
    this.slug = slug;
  }
}
