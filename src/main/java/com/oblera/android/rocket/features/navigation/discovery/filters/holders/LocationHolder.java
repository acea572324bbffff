/*
 * Shows the location row, with a fixed label as the name and a plural-aware text joining the
 * radius and address as the value.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.holders;

import android.content.res.Resources;
import android.view.View;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.rest.model.ads.LocationWithRadius;

public class LocationHolder extends FilterHolder {

    public LocationHolder(View view) {
        super(view);
    }

    @Override public void renderName() {
        super.renderName();
        filterName.setText(R.string.set_location);
    }

    @Override public void renderValue(FilterItem item) {
        super.renderValue(item);
        LocationItem locationItem = (LocationItem) item;
        LocationWithRadius locationWithRadius = locationItem.getLocationWithRadius();
        // If the radius has a fractional part, the int cast drops it, so 2.9 is shown and
        // pluralized as 2.
        int radiusInKms = (int) (locationWithRadius.getRadius());
        Resources resources = itemView.getResources();
        String location = locationWithRadius.getAddress();
        // The count selects the plural form and is also passed as a string argument together with
        // the address.
        String radiusAndLocationText = resources.getQuantityString(R.plurals.radius_and_location_label, radiusInKms,
            String.valueOf(radiusInKms), location);
        filterValue.setText(radiusAndLocationText);
    }
}
