/*
 * Stores the popular-category map, from a host category id to an ordered list of category ids, as
 * one JSON string in SharedPreferences. When nothing is stored, the default "{}" parses to an
 * empty map instead of null.
 */
package com.oblera.android.rocket.categories;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public final class LocalPopularCategoryDataSource {
  public static final String POPULAR_CATEGORIES_KEY = "POPULAR_CATEGORIES_KEY";

  public final SharedPreferences sharedPreferences;
  public final Gson gson;

  public LocalPopularCategoryDataSource(SharedPreferences sharedPreferences, Gson gson) {
    this.sharedPreferences = sharedPreferences;
    this.gson = gson;
  }

  public final Map<String, List<String>> getPopularCategories() {
    return gson.fromJson(sharedPreferences.getString(POPULAR_CATEGORIES_KEY, "{}"),
        new TypeToken<Map<String, List<String>>>() {
        }.getType());
  }

  /**
   * Replaces the whole stored map; apply() writes it to disk in the background.
   */
  public final void setPopularCategories(Map<String, ? extends List<String>> map) {
    sharedPreferences.edit().putString(POPULAR_CATEGORIES_KEY, gson.toJson(map)).apply();
  }
}
