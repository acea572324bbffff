/*
 * Shows a region filter row: the name label always reads the set-location string, and the value
 * label shows the region name from the filter item after the base class renders.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.holders;

import android.view.View;

import com.oblera.android.rocket.R;

class RegionHolder extends FilterHolder {

    RegionHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void renderName() {
        super.renderName();
        filterName.setText(R.string.set_location);
    }

    @Override
    protected void renderValue(FilterItem filterItem) {
        super.renderValue(filterItem);
        // The cast throws ClassCastException if any other item type reaches this holder.
        RegionItem regionItem = (RegionItem)filterItem;
        String regionName = regionItem.getRegionName();
        filterValue.setText(regionName);
    }
}
