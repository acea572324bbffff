package com.oblera.android.rocket.paidads;

import com.oblera.android.rocket.features.paidads.UserPackageQuery;

import g.b.e.n;

import i.g.b.j_2;

import java.util.List;

/**
 * Identity mapper, so flatMapIterable emits each item separately. An empty list emits nothing, and
 * toList then yields an empty list.
 */
final class NetworkPaidAdsDataSource$getUserPackageAds$3 implements n {
    public static final NetworkPaidAdsDataSource$getUserPackageAds$3 INSTANCE = new NetworkPaidAdsDataSource$getUserPackageAds$3();

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }

    public final List<UserPackageQuery.Item> apply(List<UserPackageQuery.Item> list) {
        j_2.b(list, "it");
        return list;
    }
}
