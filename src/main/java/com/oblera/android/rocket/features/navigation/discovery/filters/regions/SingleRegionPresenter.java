/*
 * Adds region handling to the shared single-choice presenter: the parent region id goes to the
 * sub-region use case, while the title and the selected name go straight to the UI.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.regions;

import com.oblera.android.rocket.features.navigation.discovery.filters.single.SinglePresenter;

public class SingleRegionPresenter extends SinglePresenter {

    private final GetSingleSubRegionsUseCase getSingleSubRegionsUseCase;

    /**
     * The same use case is given to the base class and also kept here, so region ids can be set on
     * it later.
     */
    SingleRegionPresenter(GetSingleSubRegionsUseCase singleSubRegionsUseCase) {
        super(singleSubRegionsUseCase);
        getSingleSubRegionsUseCase = singleSubRegionsUseCase;
    }

    public void setRegionId(String regionId) {
        getSingleSubRegionsUseCase.setRegionId(regionId);
    }

    void setSubRegionTitle(String title) {
        getUi().showSingleScreenTitle(title);
    }

    void setRegionSelected(String name) {
        getUi().setSingleItemSelected(name);
    }
}
