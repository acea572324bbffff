/*
 * Reads the saved region id, resolves it to a Region, and pushes the result to its View; it also
 * stores a newly chosen id.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.regions;

import com.oblera.android.rocket.features.navigation.discovery.filters.ReadFilterUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.SaveFilterUseCase;
import com.oblera.android.rocket.rest.model.ads.Region;

public class RegionsFilterPresenter {

    private final RegionsAgent regionsAgent;
    private final ReadFilterUseCase readFilterUseCase;
    private final SaveFilterUseCase saveFilterUseCase;

    /**
     * Set by setView and cleared by resetView; loadRegionsById needs it to be non-null.
     */
    private View view;

    RegionsFilterPresenter(RegionsAgent regionsAgent, ReadFilterUseCase readFilterUseCase,
                           SaveFilterUseCase saveFilterUseCase) {
        this.regionsAgent = regionsAgent;
        this.readFilterUseCase = readFilterUseCase;
        this.saveFilterUseCase = saveFilterUseCase;
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * Answers at once. A key found in the agent's map goes to updateSelectedRegion, and a missing
     * key or missing map goes to updateRegionWithDefaultValue.
     */
    void loadRegionsById() {
        String regionId = readFilterUseCase.readRegionId();
        Region selectedRegion = regionsAgent.getRegionByKey(regionId);
        if(selectedRegion != null) {
            view.updateSelectedRegion(selectedRegion);
        }else{
            view.updateRegionWithDefaultValue();
        }
    }

    void saveRegionId(String regionId) {
        saveFilterUseCase.saveRegionId(regionId);
    }

    public void resetView() {
        view = null;
    }

    public interface View {
        void updateSelectedRegion(Region selectedRegion);

        void updateRegionWithDefaultValue();
    }
}
