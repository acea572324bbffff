/*
 * Fills a CategoryPickerField's categoryHelper and categoriesAgent fields from two providers.
 * injectMembers does both assignments after checking that the target is not null. The static
 * helpers each set one field from a provider passed in by the caller.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.ui;

import dagger.MembersInjector;

import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.utils.CategoryHelper;

public final class CategoryPickerField_MembersInjector implements MembersInjector<CategoryPickerField> {
  private final javax.inject.Provider<CategoryHelper> categoryHelperProvider;
  private final javax.inject.Provider<CategoriesAgent> categoriesAgentProvider;

  public CategoryPickerField_MembersInjector(
      javax.inject.Provider<CategoryHelper> categoryHelperProvider,
      javax.inject.Provider<CategoriesAgent> categoriesAgentProvider) {
    this.categoryHelperProvider = categoryHelperProvider;
    this.categoriesAgentProvider = categoriesAgentProvider;
  }

  public static MembersInjector<CategoryPickerField> create(
      javax.inject.Provider<CategoryHelper> categoryHelperProvider,
      javax.inject.Provider<CategoriesAgent> categoriesAgentProvider) {
    return new CategoryPickerField_MembersInjector(categoryHelperProvider, categoriesAgentProvider);
  }

  /**
   * A null target fails here with an explicit message before any provider is touched. Otherwise
   * each provider's get runs once, the helper first, and the values are written directly into the
   * target's non-private fields.
   */
  @Override
  public void injectMembers(CategoryPickerField instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.categoryHelper = categoryHelperProvider.get();
    instance.categoriesAgent = categoriesAgentProvider.get();
  }

  /**
   * There is no null guard on the target here. A null instance therefore fails at the field write,
   * after the provider's get has already run.
   */
  public static void injectCategoryHelper(
      CategoryPickerField instance, javax.inject.Provider<CategoryHelper> categoryHelperProvider) {
    instance.categoryHelper = categoryHelperProvider.get();
  }

  /**
   * Same single-field pattern for categoriesAgent, with the same order: the provider runs first,
   * then any null-target failure.
   */
  public static void injectCategoriesAgent(
      CategoryPickerField instance, javax.inject.Provider<CategoriesAgent> categoriesAgentProvider) {
    instance.categoriesAgent = categoriesAgentProvider.get();
  }
}
