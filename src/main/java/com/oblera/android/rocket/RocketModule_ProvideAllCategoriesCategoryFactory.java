/*
 * Supplies the localized all-categories entry to the dependency graph. get() pulls Resources from
 * its provider and passes it, with the module, to the static provideAllCategoriesCategory, which
 * calls the module and rejects a null result. Generated component code can use either the factory
 * object or the static method.
 */
package com.oblera.android.rocket;

import android.content.res.Resources;
import com.oblera.android.rocket.categories.Category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for the Category binding of {@link RocketModule}. Nothing is cached here: every get()
 * asks the module again, after resolving its providers.
 *
 * @see RocketModule
 */
public final class RocketModule_ProvideAllCategoriesCategoryFactory implements Factory<Category> {
  public final RocketModule module;

  public final Provider<Resources> resourcesProvider;

  public RocketModule_ProvideAllCategoriesCategoryFactory(RocketModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Category get() {
    return provideAllCategoriesCategory(module, resourcesProvider.get());
  }

  public static RocketModule_ProvideAllCategoriesCategoryFactory create(RocketModule module, Provider<Resources> resourcesProvider) {
    return new RocketModule_ProvideAllCategoriesCategoryFactory(module, resourcesProvider);
  }

  /**
   * Every path, instance or static, runs through this check, so a null from the module ends in a
   * NullPointerException with the given message rather than a null in the graph.
   */
  public static Category provideAllCategoriesCategory(RocketModule instance, Resources resources) {
    return Preconditions.checkNotNull(instance.provideAllCategoriesCategory(resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
