/*
 * Converts a category filter's values into list items and always puts an extra first entry whose
 * shown text and identifier are both the localized any string. It implements the RxJava Function
 * type, and the presenter calls apply on it directly.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.single;

import android.content.res.Resources;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.features.navigation.discovery.filters.Value;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

public class SingleSelectFilterMapper implements Function<List<Value>, List<SingleItem>> {

  public final Resources resources;

  public SingleSelectFilterMapper(Resources resources) {
    this.resources = resources;
  }

  @Override public List<SingleItem> apply(List<Value> values) {
    List<SingleItem> singleSelectFilterItems = new ArrayList<>();
    // Example: values [A, B] give three items, any then A then B. An empty list still gives the
    // single any item.
    singleSelectFilterItems.add(createAnyValue());
    for (Value filterValue : values) {
      singleSelectFilterItems.add(
          new SingleSelectFilterItem(filterValue.getName(), filterValue.getValue()));
    }
    return singleSelectFilterItems;
  }

  private SingleSelectFilterItem createAnyValue() {
    // The Value is built only to be unpacked again. Its ANY typename is not carried into the
    // resulting item.
    Value anyValue = new Value.Builder().setName(getAnyString())
        .setValue(getAnyString())
        .setTypename("ANY")
        .build();
    return new SingleSelectFilterItem(anyValue.getName(), anyValue.getValue());
  }

  private String getAnyString() {
    return resources.getString(R.string.filters_list_any);
  }
}
