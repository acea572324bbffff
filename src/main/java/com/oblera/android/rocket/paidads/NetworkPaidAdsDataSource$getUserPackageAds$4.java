package com.oblera.android.rocket.paidads;

import com.oblera.android.rocket.features.paidads.UserPackageQuery;
import com.oblera.android.rocket.rest.model.paidads.UserPackageAd;
import com.oblera.android.rocket.rest.model.paidads.UserPackageAdKt;

import i.g.a.b_2;
import i.g.b.i_2;
import i.g.b.j_2;
import i.g.b.q;
import i.i.e_2;

/**
 * Forwards each listing item to UserPackageAdKt.toUserPackageAd. The name, owner and signature
 * describe that target function.
 */
final class NetworkPaidAdsDataSource$getUserPackageAds$4 extends i_2 implements b_2<UserPackageQuery.Item, UserPackageAd> {
    public static final NetworkPaidAdsDataSource$getUserPackageAds$4 INSTANCE = new NetworkPaidAdsDataSource$getUserPackageAds$4();

    @Override
    public final String getName() {
        return "toUserPackageAd";
    }

    @Override
    public final e_2 getOwner() {
        return q.a(UserPackageAdKt.class, "app_tayaraRelease");
    }

    /**
     * JVM descriptor of toUserPackageAd, taking UserPackageQuery$Item and returning UserPackageAd.
     * Update it with any change to that function's types.
     */
    @Override
    public final String getSignature() {
        return "toUserPackageAd(Lcom/oblera/android/rocket/features/paidads/UserPackageQuery$Item;)Lcom/oblera/android/rocket/rest/model/paidads/UserPackageAd;";
    }

    NetworkPaidAdsDataSource$getUserPackageAds$4() {
        super(1);
    }

    @Override
    public final UserPackageAd invoke(UserPackageQuery.Item item) {
        j_2.b(item, "p1");
        return UserPackageAdKt.toUserPackageAd(item);
    }
}
