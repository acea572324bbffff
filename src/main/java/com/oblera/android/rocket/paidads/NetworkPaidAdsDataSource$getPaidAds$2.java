package com.oblera.android.rocket.paidads;

import com.oblera.android.rocket.features.paidads.IsPaidAdQuery;

import d.b.a.a.m_2;

import g.b.e.n;

import i.a.h_2;
import i.g.b.j_2;

import java.util.List;

final class NetworkPaidAdsDataSource$getPaidAds$2<T, R> implements n {
    public static final NetworkPaidAdsDataSource$getPaidAds$2 INSTANCE = new NetworkPaidAdsDataSource$getPaidAds$2<>();

    @Override
    public Object apply(Object o) {
        return apply((m_2) o);
    }

    /**
     * Unwraps data → isPaidAd → ids. A null at any level returns the h_2.a() fallback instead of
     * failing. A non-null ids list is returned by reference.
     */
    public final List<String> apply(m_2<IsPaidAdQuery.Data> response) {
        List<String> list;
        j_2.b(response, "dataResponse");
        IsPaidAdQuery.Data data = response.a();
        if (data == null) {
            return h_2.a();
        }
        IsPaidAdQuery.IsPaidAd isPaidAd = data.isPaidAd();
        if (isPaidAd == null) {
            return h_2.a();
        }
        List<String> ids = isPaidAd.ids();
        if (ids == null) {
            list = h_2.a();
        } else {
            list = ids;
        }
        return list;
    }
}
