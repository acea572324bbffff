/*
 * Contract for taking category data in two shapes: an ordered list and a map keyed by String.
 */
package com.oblera.android.rocket.categories;

import java.util.List;
import java.util.Map;

public interface LegacyCategoriesDataSource {
    void setCategories(List<Category> categories);
    void setCategoriesMap(Map<String, Category> categoriesMap);
}
