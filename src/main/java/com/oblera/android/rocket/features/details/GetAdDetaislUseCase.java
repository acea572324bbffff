/*
 * Loads an advert detail through the data manager, records an analytics screen event when the ad
 * arrives, and, when a shop id is given, also fetches that shop and attaches it to the returned
 * detail.
 */
package com.oblera.android.rocket.features.details;

import android.graphics.Point;

import io.reactivex.functions.BiFunction;
import io.reactivex.Single;

import com.oblera.android.rocket.features.data.DataManager;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.android.rocket.rest.model.tracking.TrackingInfo;
import com.oblera.android.rocket.shop.Shop;
import com.oblera.android.rocket.shop.ShopAgent;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

public class GetAdDetaislUseCase {
    private final DataManager dataManager;
    private final AnalyticUtils analyticUtils;
    private final int avatarSize;
    private final ShopAgent shopAgent;

    public GetAdDetaislUseCase(ShopAgent shopAgent, DataManager dataManager, AnalyticUtils analyticUtils, int avatarSize) {
        this.shopAgent = shopAgent;
        this.dataManager = dataManager;
        this.analyticUtils = analyticUtils;
        this.avatarSize = avatarSize;
    }

    /**
     * Returns a cold Single, so nothing loads until a subscriber subscribes; the avatar size
     * passed to loadAd is the one fixed at construction.
     */
    public Single<AdvertDetail> execute(String id, Point imageSize, String sourceScreen, String position, TrackingInfo trackingInfo, final String shopId) {
        Single<AdvertDetail> adSingle =  dataManager.loadAd(id, imageSize, avatarSize)
                .doOnSuccess(adDetail -> {
                    analyticUtils.sendClassifiedAdScreenEvent(adDetail, sourceScreen, position, trackingInfo);
        });

        // A null shopId yields the ad alone, with no shop request made.
        if(shopId != null ){
            // zipWith emits only after both the ad and the shop arrive; an error from either fails
            // the whole Single, and the shop is attached by mutating the loaded detail.
            adSingle = adSingle.zipWith(shopAgent.getShopById(shopId), (BiFunction<AdvertDetail, Shop, AdvertDetail>) (advertDetail, shop) -> {
                advertDetail.setShop(shop);
                return advertDetail;
            });
        }
        return adSingle;
    }
}
