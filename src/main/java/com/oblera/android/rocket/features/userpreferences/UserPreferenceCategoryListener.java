package com.oblera.android.rocket.features.userpreferences;

/**
 * Told by UserPreferenceCategoryAdapter each time a card's picks are counted, with whether any
 * subcategory is picked across all categories.
 */
public interface UserPreferenceCategoryListener {
  void subCategoryClicked(boolean atLeastOneCategoryIsSelected);
}
