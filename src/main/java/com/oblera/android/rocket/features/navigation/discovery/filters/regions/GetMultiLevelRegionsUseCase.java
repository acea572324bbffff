/*
 * Turns the regions agent's region list into multi-level items, one per region and in list order,
 * returned through a Single. getItem() instead wraps a single region looked up by key.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.regions;

import io.reactivex.Single;

import com.oblera.android.rocket.features.navigation.discovery.filters.multilevel.MultiLevelItem;
import com.oblera.android.rocket.features.navigation.discovery.filters.multilevel.MultiLevelUseCase;
import com.oblera.android.rocket.rest.model.ads.Region;
import com.oblera.android.rocket.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

class GetMultiLevelRegionsUseCase extends MultiLevelUseCase {

    private final RegionsAgent regionsAgent;

    GetMultiLevelRegionsUseCase(RegionsAgent regionsAgent) {
        this.regionsAgent = regionsAgent;
    }

    @Override
    public Single<List<MultiLevelItem>> getItems() {
        // fromCallable defers the work: the agent is read when the Single is subscribed, and again
        // on every subscription.
        return Single.fromCallable(this::createMultiLevelRegionList);
    }

    MultiLevelItem getItem(String regionId) {
        Region regionByKey = regionsAgent.getRegionByKey(regionId);
        return new MultiLevelRegion(regionByKey);
    }

    private List<MultiLevelItem> createMultiLevelRegionList() {
        List<MultiLevelItem> multiLevelRegionList = new ArrayList<>();
        List<Region> regions = regionsAgent.getRegionList();
        // When isListNullOrEmpty is true the loop is skipped, so the Single emits an empty list
        // rather than failing.
        if (!ListUtils.isListNullOrEmpty(regions)) {
            for (Region region : regions) {
                multiLevelRegionList.add(new MultiLevelRegion(region));
            }
        }
        return multiLevelRegionList;
    }
}
