/*
 * Turns a category's Values into ListItems for the multi-select list, always putting an ANY item
 * first whose name and value are both the filters_list_any string. An empty input gives a one-item
 * list holding only ANY.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.multi;

import android.content.res.Resources;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.features.navigation.discovery.filters.Value;
import com.oblera.android.rocket.features.navigation.discovery.filters.single.ListItem;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

public class MultiSelectFilterMapper implements Function<List<Value>, List<ListItem>> {

  public final Resources resources;

  public MultiSelectFilterMapper(Resources resources) {
    this.resources = resources;
  }

  @Override public List<ListItem> apply(List<Value> values) {
    List<ListItem> listItemList = new ArrayList<>();
    // Added ahead of the real values because the adapter treats position 0 as the ANY row.
    listItemList.add(createAnyValue());
    for (Value value : values) {
      listItemList.add(new ListItem(value.getName(), value.getValue()));
    }
    return listItemList;
  }

  private ListItem createAnyValue() {
    // Only the name and value reach the ListItem; the typename set here is not carried over.
    Value value = new Value.Builder().setName(getAnyString())
        .setValue(getAnyString())
        .setTypename("ANY")
        .build();
    return new ListItem(value.getName(), value.getValue());
  }

  private String getAnyString() {
    return resources.getString(R.string.filters_list_any);
  }
}
