/*
 * Moves the entry stored under EMPTY_STRING to the key "ALL_CATEGORIES" and leaves other maps as
 * they are.
 */
package com.oblera.android.rocket.categories;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class PopularCategoriesHelper {
  public static final String EMPTY_STRING = "";
  public static final PopularCategoriesHelper INSTANCE = new PopularCategoriesHelper();

  public static final Map<String, List<String>> renameAllCategoriesKey(
      final Map<String, ? extends List<String>> categories) {
    // Moves the entry stored under the empty key to "ALL_CATEGORIES".
    if (categories.containsKey(EMPTY_STRING)) {
      // Example: {EMPTY_STRING: ["1","2"], "5": ["9"]} becomes {"ALL_CATEGORIES": ["1","2"], "5":
      // ["9"]}. A null list is stored as an empty list, and any existing "ALL_CATEGORIES" entry is
      // overwritten. Without that key, the same map instance is returned.
      Map<String, List<String>> mutable = MapsKt.toMutableMap(categories);
      List<String> allCategories = categories.get(EMPTY_STRING);
      mutable.put(
          "ALL_CATEGORIES",
          allCategories == null ? Collections.<String>emptyList() : allCategories);

      mutable.remove(EMPTY_STRING);
      return MapsKt.toMap(mutable);
    }
    else {
      return (Map<String, List<String>>) categories;
    }
  }
}
