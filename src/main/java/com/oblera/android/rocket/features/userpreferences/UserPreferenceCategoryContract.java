package com.oblera.android.rocket.features.userpreferences;

import com.oblera.android.rocket.categories.Category;

import java.util.List;

/**
 * Contract between the category preferences screen and its presenter.
 */
public interface UserPreferenceCategoryContract {

  interface View {
    void showLoading();

    /**
     * selectedCategories holds the ids of the subcategories the user has already picked.
     */
    void showCategories(List<Category> categories, List<String> selectedCategories);

    void showError(Throwable error);

    void userPreferencesCategoriesUpdated(boolean success);
  }

  /**
   * The view is attached with setView and detached with setView(null); start loads the categories
   * and stop drops pending work.
   */
  interface Presenter {
    void setView(View view);

    void start();

    void stop();

    void updateMyPreferenceCategories(List<String> categories);
  }
}
