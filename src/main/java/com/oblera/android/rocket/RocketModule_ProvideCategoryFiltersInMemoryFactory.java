/*
 * Supplies the category filters in-memory store to the dependency graph with no input but the
 * module. get() defers to the static provideCategoryFiltersInMemory, which asks the module and
 * rejects null.
 */
package com.oblera.android.rocket;

import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFiltersContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A factory for the CategoryFiltersContract.InMemory binding of {@link RocketModule}. Nothing is
 * cached here: every get() asks the module again.
 *
 * @see RocketModule
 */
public final class RocketModule_ProvideCategoryFiltersInMemoryFactory implements Factory<CategoryFiltersContract.InMemory> {
  public final RocketModule module;

  public RocketModule_ProvideCategoryFiltersInMemoryFactory(RocketModule module) {
    this.module = module;
  }

  @Override
  public CategoryFiltersContract.InMemory get() {
    return provideCategoryFiltersInMemory(module);
  }

  public static RocketModule_ProvideCategoryFiltersInMemoryFactory create(RocketModule module) {
    return new RocketModule_ProvideCategoryFiltersInMemoryFactory(module);
  }

  /**
   * With the shown module, each call returns a new CategoryFiltersInMemory. State kept in one
   * result is therefore not seen through the result of another get().
   */
  public static CategoryFiltersContract.InMemory provideCategoryFiltersInMemory(RocketModule instance) {
    return Preconditions.checkNotNull(instance.provideCategoryFiltersInMemory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
