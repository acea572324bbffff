/*
 * Thin facade over NetworkAdsDataSource, with both collaborators fixed at construction and no
 * other state kept. Three calls forward their arguments unchanged and return the data source's
 * Single. The count query first converts SearchFilters into a GetAdsRequestParams.Builder through
 * RequestParamsBuilderMapper.
 */
package com.oblera.android.rocket.ads;

import com.oblera.android.rocket.features.navigation.discovery.filters.SearchFilters;
import com.oblera.android.rocket.rest.model.ads.AdData;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.android.rocket.rest.model.ads.Listings;
import com.oblera.android.rocket.rest.params.GetAdsRequestParams;

import io.reactivex.Single;

public class AdsAgent {
    public final NetworkAdsDataSource networkAdsDataSource;
    public final RequestParamsBuilderMapper requestParamsBuilderMapper;

    public AdsAgent(
            NetworkAdsDataSource networkAdsDataSource,
            RequestParamsBuilderMapper requestParamsBuilderMapper) {
        this.networkAdsDataSource = networkAdsDataSource;
        this.requestParamsBuilderMapper = requestParamsBuilderMapper;
    }

    public Single<Listings> getAds(GetAdsRequestParams.Builder builder) {
        return networkAdsDataSource.getAds(builder);
    }

    public Single<AdData> getAdsData(GetAdsRequestParams.Builder builder) {
        return networkAdsDataSource.getAdsData(builder);
    }

    public Single<AdvertDetail> getAdvertDetails(String advertUrn, int height, int width) {
        return networkAdsDataSource.getAdvertDetails(advertUrn, height, width);
    }

    /**
     * The mapper runs synchronously when this method is called, before anything subscribes, and
     * its builder is then handed to the data source's count request.
     */
    public Single<Integer> getNumberOfAds(SearchFilters searchFilters) {
        GetAdsRequestParams.Builder params = requestParamsBuilderMapper.apply(searchFilters);
        return networkAdsDataSource.getNumberOfAds(params);
    }
}
