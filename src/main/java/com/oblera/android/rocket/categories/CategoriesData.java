/*
 * Holds the data part of the GraphQL reply, and Gson fills categories from the JSON key
 * "categories", which the query aliases from rktCategories.
 */
package com.oblera.android.rocket.categories;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CategoriesData {
  @SerializedName("categories")
  public final List<Category> categories;

  public CategoriesData(List<Category> categories) {
    this.categories = categories;
  }

  public final List<Category> getCategories() {
    return categories;
  }
}
