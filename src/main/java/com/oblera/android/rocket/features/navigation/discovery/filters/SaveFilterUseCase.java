/*
 * Forwards the category id, sort order key and location unchanged to the matching FiltersAgent
 * save calls, with no validation here.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import com.oblera.android.rocket.rest.model.ads.LocationWithRadius;

public class SaveFilterUseCase {

    public final FiltersAgent filtersAgent;

    public SaveFilterUseCase(FiltersAgent filtersAgent) {
        this.filtersAgent = filtersAgent;
    }

    public void saveCategoryId(String categoryId) {
        filtersAgent.saveCategoryId(categoryId);
    }

    public void saveSortOrderKey(String sortOrderKey) {
        filtersAgent.saveSortOrderKey(sortOrderKey);
    }

    public void saveLocationWithRadius(LocationWithRadius location) {
        filtersAgent.saveLocationWithRadius(location);
    }
}
