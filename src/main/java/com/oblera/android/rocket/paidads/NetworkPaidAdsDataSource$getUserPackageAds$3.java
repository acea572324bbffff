/*
 * Identity mapper used by flatMapIterable in getUserPackageAds, so every listing item flows on as
 * its own emission.
 */
package com.oblera.android.rocket.paidads;

import com.oblera.android.rocket.features.paidads.UserPackageQuery;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class NetworkPaidAdsDataSource$getUserPackageAds$3 implements Function {
    public static final NetworkPaidAdsDataSource$getUserPackageAds$3 INSTANCE = new NetworkPaidAdsDataSource$getUserPackageAds$3();

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }

    public final List<UserPackageQuery.Item> apply(List<UserPackageQuery.Item> list) {
        // An empty list makes flatMapIterable emit nothing, so toList then yields an empty list.
        Intrinsics.checkParameterIsNotNull(list, "it");
        return list;
    }
}
