/*
 * Lists the sub-regions of one region as single-choice items: setRegionId() chooses the region,
 * and getItems() returns a Single that looks it up through the regions agent and wraps each
 * sub-region in order.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.regions;

import io.reactivex.Single;

import com.oblera.android.rocket.features.navigation.discovery.filters.single.SingleItem;
import com.oblera.android.rocket.features.navigation.discovery.filters.single.SingleUseCase;
import com.oblera.android.rocket.rest.model.ads.Region;
import com.oblera.android.rocket.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class GetSingleSubRegionsUseCase extends SingleUseCase {

    private final RegionsAgent regionsAgent;

    /**
     * Read only when the Single runs, so the value in effect at subscription is used, not the one
     * at getItems() time.
     */
    private String regionId;

    GetSingleSubRegionsUseCase(RegionsAgent regionsAgent) {
        this.regionsAgent = regionsAgent;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    @Override
    public Single<List<SingleItem>> getItems() {
        return Single.fromCallable(this::createSingleSubRegionList);
    }

    private List<SingleItem> createSingleSubRegionList() {
        Region region = regionsAgent.getRegionById(regionId);
        List<SingleItem> singleSubRegionList = new ArrayList<>();
        // A null region, or a null or empty sub-region list, gives an empty list.
        if (region != null) {
            List<Region> subRegions = region.getSubRegions();
            if (!ListUtils.isListNullOrEmpty(subRegions)) {
                for (Region subRegion : subRegions) {
                    singleSubRegionList.add(new SingleRegion(subRegion));
                }
            }
        }
        return singleSubRegionList;
    }
}
