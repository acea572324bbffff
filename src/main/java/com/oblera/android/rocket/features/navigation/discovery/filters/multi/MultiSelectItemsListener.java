package com.oblera.android.rocket.features.navigation.discovery.filters.multi;

import java.util.List;

/**
 * Told after each checkbox change, with the whole current selection.
 */
public interface MultiSelectItemsListener {

  void onItemClicked(List<String> multiSelectItems);
}
