package com.oblera.android.rocket.categories;

import g.b0.v;

import h.b.b;

import m.e.k0.Predicate;

import o.v.c.Intrinsics;

public final class CategoriesAgent$getCategoryBySlugOffline$5 implements Predicate<b<Category>> {
  public final String slug;

  @Override
  public final boolean test(b<Category> it) {
    // Unwraps the option, falling back to null when it is empty.
    Category category = v.a(it, CategoriesAgent$getCategoryBySlugOffline$5$1.INSTANCE);
    // Null-safe comparison, so a null slug matches a category whose slug is null.
    return Intrinsics.areEqual(category != null ? category.getSlug() : null, slug);
  }

  public CategoriesAgent$getCategoryBySlugOffline$5(String slug) {
    this.slug = slug;
  }
}
