/*
 * Read-only view over FiltersAgent that passes the category id, location and sort order key
 * straight through from the agent without changing them.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import com.oblera.android.rocket.rest.model.ads.LocationWithRadius;

public class ReadFilterUseCase {

    public final FiltersAgent filtersAgent;

    public ReadFilterUseCase(FiltersAgent filtersAgent) {
        this.filtersAgent = filtersAgent;
    }

    public String readCategoryId() {
        return filtersAgent.readCategoryId();
    }

    public LocationWithRadius readLocation() {
        return filtersAgent.readLocation();
    }

    public String readSortOrderKey() {
        return filtersAgent.readSortOrderKey();
    }
}
