/*
 * Base view holder for one filter row, binding its container, name and value views. render
 * attaches the click handler, then calls the renderName and renderValue hooks that subclasses fill
 * in. Helpers recolor and enable rows for hierarchical filters and hide the value view when it has
 * no text.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.holders;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.features.navigation.discovery.filters.common.FilterViewHolder;
import com.oblera.android.rocket.features.navigation.discovery.filters.hierarchical.HierarchicalUtils;
import com.oblera.android.rocket.features.navigation.discovery.filters.holders.categoryfilters.TypedCategoryFilter;

public abstract class FilterHolder extends FilterViewHolder<FilterItem> {

    public TextView filterName;
    public TextView filterValue;
    public RelativeLayout filterContainer;
    public OnFilterClickedListener onFilterClickedListener;

    public FilterHolder(View itemView) {
        super(itemView);

        filterContainer = bind(R.id.cell_list_container);
        filterName = bind(R.id.cell_list_type);
        filterValue = bind(R.id.cell_list_value);
    }

    @Override public void render(FilterItem item) {
        // Rebinding the click handler on each render makes a click report the item from the latest
        // render.
        onItemClicked(item);
        renderName();
        renderValue(item);
    }

    public void renderName() {

    }

    public void renderValue(FilterItem item) {

    }

    public void disableCategoryFilterIfIsNeeded(TypedCategoryFilter typedCategoryFilter) {
        // Only the two hierarchical types follow the enabled flag, greying the title and blocking
        // container clicks; other types are always reset to the normal color and made clickable.
        boolean enabled = typedCategoryFilter.categoryFilterItem.isEnabled();

        if (HierarchicalUtils.isHierarchicalFilter(typedCategoryFilter.getFilterType())) {
            int colorStatus = enabled ? R.color.textTitle : R.color.northstarMediumGrey;
            filterName.setTextColor(getStatusColor(colorStatus));
            filterContainer.setClickable(enabled);
        } else {
            filterName.setTextColor(getStatusColor(R.color.textTitle));
            filterContainer.setClickable(true);
        }
    }

    private int getStatusColor(int colorStatus) {
        return ContextCompat.getColor(getContext(), colorStatus);
    }

    public Context getContext(){
        return itemView.getContext();
    }

    public void setOnFilterClickedListener(OnFilterClickedListener onFilterClickedListener) {
        this.onFilterClickedListener = onFilterClickedListener;
    }

    private void onItemClicked(final FilterItem item) {
        // The listener is checked at click time, so a listener set after render still works and a
        // null one is ignored.
        itemView.setOnClickListener(v -> {
            if (onFilterClickedListener != null) {
                onFilterClickedListener.onItemClicked(item);
            }
        });
    }

    public void updateValueVisibility() {
        // Empty text collapses the view with GONE, so it takes no layout space.
        filterValue.setVisibility(filterValue.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }

}
