/*
 * Dagger factory for CategoryFiltersInMemory, which has no dependencies. create() always returns
 * the one shared INSTANCE, while get() and newInstance() build a new, empty store on every call.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import dagger.internal.Factory;

public final class CategoryFiltersInMemory_Factory implements Factory<CategoryFiltersInMemory> {
  public static final CategoryFiltersInMemory_Factory INSTANCE = new CategoryFiltersInMemory_Factory();

  @Override
  public CategoryFiltersInMemory get() {
    return newInstance();
  }

  public static CategoryFiltersInMemory_Factory create() {
    return INSTANCE;
  }

  public static CategoryFiltersInMemory newInstance() {
    return new CategoryFiltersInMemory();
  }
}
