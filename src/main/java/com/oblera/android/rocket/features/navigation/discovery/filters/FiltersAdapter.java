/*
 * Adapts a list of FilterItem to FilterHolder rows. Each row's view type is its item's filter
 * type, and every row inflates the same view_cell_item layout. The FiltersFactory then picks the
 * holder class from that view type, and binding hands the item to holder.render.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.features.navigation.discovery.filters.common.FilterAdapter;
import com.oblera.android.rocket.features.navigation.discovery.filters.holders.FilterHolder;
import com.oblera.android.rocket.features.navigation.discovery.filters.holders.FilterItem;
import com.oblera.android.rocket.features.navigation.discovery.filters.holders.FiltersFactory;

public class FiltersAdapter extends FilterAdapter<FilterHolder, FilterItem> {

  public FiltersFactory filtersFactory;

  public FiltersAdapter(FiltersFactory filtersFactory) {
    this.filtersFactory = filtersFactory;
  }

  @Override public int getItemViewType(int position) {
    return getItem(position).getFilterType();
  }

  /**
   * After this call, creating a new row throws a NullPointerException at filtersFactory.create, so
   * call it only once no more holders will be made.
   */
  public void resetFiltersFactory() {
    this.filtersFactory = null;
  }

  @Override public FilterHolder onCreateCellHolder(ViewGroup parent, int viewType) {
    final View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.view_cell_item, parent, false);
    return filtersFactory.create(view, viewType);
  }

  @Override public void onBindViewHolder(final FilterHolder holder, int position) {
    holder.render(getItem(position));
  }
}
