/*
 * Turns a category list into an Observable that emits each element in list order, so the slug
 * filter tests them one at a time and the earliest match is taken.
 */
package com.oblera.android.rocket.categories;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class CategoriesAgent$getCategoryBySlugOffline$3 implements Function<List<Category>, Observable<Category>> {
  public static final CategoriesAgent$getCategoryBySlugOffline$3 INSTANCE = new CategoriesAgent$getCategoryBySlugOffline$3();

  @Override
  public final Observable<Category> apply(List<Category> it) {
    return Observable.fromIterable(it);
  }
}
