package com.oblera.android.rocket.paidads;

import com.oblera.android.rocket.features.paidads.UserPackagesQuery;
import com.oblera.android.rocket.features.paidads.fragment.PackagesHistoryFragment;

import d.b.a.a.m_2;

import g.b.e.n;

import i.a.h_2;
import i.g.b.j_2;

import java.util.List;

final class NetworkPaidAdsDataSource$getPacks$2<T, R> implements n {
    public static final NetworkPaidAdsDataSource$getPacks$2 INSTANCE = new NetworkPaidAdsDataSource$getPacks$2<>();

    @Override
    public Object apply(Object o) {
        return apply((m_2) o);
    }

    /**
     * Walks data → userPackages → fragments → packagesHistoryFragment → userPackages. A null at
     * any level returns the h_2.a() fallback, so a partial response never fails the stream here.
     */
    public final List<PackagesHistoryFragment.UserPackage> apply(m_2<UserPackagesQuery.Data> response) {
        List<PackagesHistoryFragment.UserPackage> list;
        j_2.b(response, "dataResponse");
        UserPackagesQuery.Data data = response.a();
        if (data == null) {
            return h_2.a();
        }
        UserPackagesQuery.UserPackages userPackages = data.userPackages();
        if (userPackages == null) {
            return h_2.a();
        }
        UserPackagesQuery.UserPackages.Fragments fragments = userPackages.fragments();
        if (fragments == null) {
            return h_2.a();
        }
        PackagesHistoryFragment packagesHistoryFragment = fragments.packagesHistoryFragment();
        if (packagesHistoryFragment == null) {
            return h_2.a();
        }
        List<PackagesHistoryFragment.UserPackage> userPackages2 = packagesHistoryFragment.userPackages();
        // The final list gets the same fallback. A non-null list is returned as the same
        // reference, empty or not.
        if (userPackages2 == null) {
            list = h_2.a();
        } else {
            list = userPackages2;
        }
        return list;
    }
}
