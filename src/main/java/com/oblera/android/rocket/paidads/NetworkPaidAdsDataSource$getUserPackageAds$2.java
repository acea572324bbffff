package com.oblera.android.rocket.paidads;

import com.oblera.android.rocket.features.paidads.UserPackageQuery;

import d.b.a.a.m_2;

import g.b.e.n;

import i.a.h_2;
import i.g.b.j_2;

import java.util.List;

final class NetworkPaidAdsDataSource$getUserPackageAds$2<T, R> implements n {
    public static final NetworkPaidAdsDataSource$getUserPackageAds$2 INSTANCE = new NetworkPaidAdsDataSource$getUserPackageAds$2<>();

    @Override
    public Object apply(Object o) {
        return apply((m_2) o);
    }

    /**
     * Unwraps data → userPackage → listings → items. Each missing level returns the h_2.a()
     * fallback, so a partial response reaches the caller as a list, not an error.
     */
    public final List<UserPackageQuery.Item> apply(m_2<UserPackageQuery.Data> response) {
        List<UserPackageQuery.Item> list;
        j_2.b(response, "dataResponse");
        UserPackageQuery.Data data = response.a();
        if (data == null) {
            return h_2.a();
        }
        UserPackageQuery.UserPackage userPackage = data.userPackage();
        if (userPackage == null) {
            return h_2.a();
        }
        UserPackageQuery.Listings listings = userPackage.listings();
        if (listings == null) {
            return h_2.a();
        }
        List<UserPackageQuery.Item> items = listings.items();
        // A non-null items list is returned as the same reference, whether empty or not.
        if (items == null) {
            list = h_2.a();
        } else {
            list = items;
        }
        return list;
    }
}
