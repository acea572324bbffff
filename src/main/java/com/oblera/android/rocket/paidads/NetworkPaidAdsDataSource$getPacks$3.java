package com.oblera.android.rocket.paidads;

import com.oblera.android.rocket.features.paidads.fragment.PackagesHistoryFragment;

import g.b.e.n;

import i.g.b.j_2;

import java.util.List;

/**
 * Identity mapper, so flatMapIterable can iterate the list as is. Returning null here would fail
 * the stream.
 */
final class NetworkPaidAdsDataSource$getPacks$3 implements n {
    public static final NetworkPaidAdsDataSource$getPacks$3 INSTANCE = new NetworkPaidAdsDataSource$getPacks$3();

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }

    public final List<PackagesHistoryFragment.UserPackage> apply(List<PackagesHistoryFragment.UserPackage> list) {
        j_2.b(list, "it");
        return list;
    }
}
