/*
 * Keeps the category tree in SharedPreferences as one JSON string under KEY_CATEGORIES_LIST.
 * saveCategories writes each category and its direct subcategories with a fixed set of fields.
 * getCategories parses that string back with the injected Gson and falls back to an empty list.
 */
package com.oblera.android.rocket.categories;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * Provides the ability to save and retrieve categories to/from SharedPrefs.
 */

public final class LocalCategoryDataSource {
  public static final String KEY_CATEGORIES_LIST = "categories_list";

  public final SharedPreferences sharedPreferences;
  public final Gson gson;

  public LocalCategoryDataSource(SharedPreferences sharedPreferences,
                                 Gson gson) {
    this.sharedPreferences = sharedPreferences;
    this.gson = gson;
  }

  /**
   * If nothing is stored, the JSON is malformed, or parsing yields null, this returns an empty
   * unmodifiable list, so callers never get null; it logs only the parse failure.
   */
  public final List<Category> getCategories() {
    String categoriesList = sharedPreferences.getString(KEY_CATEGORIES_LIST, null);

    if (categoriesList != null) {
      try {
        // The TypeToken keeps the generic element type, so Gson builds Category objects instead of
        // plain maps.
        Type type = new TypeToken<List<Category>>() {
        }.getType();
        List<Category> data = gson.fromJson(categoriesList, type);
        if (data != null) return data;

      } catch (JsonSyntaxException e) {
        Timber.d(e, "Could not parse category list");
      }
    }
    return Collections.unmodifiableList(new ArrayList<Category>());
  }

  /**
   * Writes two levels only: each top-level category with its subCategories array, and nothing
   * nested below a subcategory. A null subcategory list is written as an empty array, so every
   * written category carries a subCategories field.
   */
  public final void saveCategories(List<Category> categoriesToSave) {
    JsonArray jsonArray = new JsonArray();

    for (Category category : categoriesToSave) {
      JsonObject categoryJsonObject = new JsonObject();
      addCommonCategoryFieldsToJsonObj(category, categoryJsonObject);
      final JsonArray subCategories = new JsonArray();

      final List<Category> subCategoriesList = category.getSubCategories();
      List<Category> subCategoriesIterable = subCategoriesList != null
          ? subCategoriesList
          : Collections.<Category>emptyList();

      for (Category subCategory : subCategoriesIterable) {
        JsonObject subCategoryJsonObject = new JsonObject();
        addCommonCategoryFieldsToJsonObj(subCategory, subCategoryJsonObject);
        subCategories.add(subCategoryJsonObject);
      }

      categoryJsonObject.add("subCategories", subCategories);
      jsonArray.add(categoryJsonObject);
    }

    String result = new Gson().toJson(jsonArray);
    // apply() updates the in-memory preferences at once and writes to disk in the background, so a
    // read right after this sees the new string.
    sharedPreferences.edit().putString(KEY_CATEGORIES_LIST, result).apply();
  }

  private final void addCommonCategoryFieldsToJsonObj(Category category, JsonObject categoryJsonObject) {
    categoryJsonObject.addProperty("id", category.getId());
    categoryJsonObject.addProperty("name", category.getName());
    categoryJsonObject.addProperty("engName", category.getEngName());
    categoryJsonObject.addProperty("slug", category.getSlug());
    categoryJsonObject.addProperty("index", category.getIndex());
    categoryJsonObject.addProperty("currency", category.getCurrency());
  }
}
