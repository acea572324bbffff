/*
 * Serves region data by delegating to a data manager: a region map keyed by string and a region
 * list, each returned exactly as the data manager gives it.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.regions;

import com.oblera.android.rocket.features.data.DataManager;
import com.oblera.android.rocket.rest.model.ads.Region;

import java.util.List;
import java.util.Map;

class DataManagerRegionsDataSource implements RegionsDataSource {

    private final DataManager dataManager;

    DataManagerRegionsDataSource(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public Map<String, Region> getRegionHashMap() {
        return dataManager.fetchRegions();
    }

    @Override
    public List<Region> getRegionList() {
        return dataManager.getRegionList();
    }
}
