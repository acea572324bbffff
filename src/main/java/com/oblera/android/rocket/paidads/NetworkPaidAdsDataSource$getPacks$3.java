/*
 * Identity mapper that getPacks passes to flatMapIterable, so each package entry in the list is
 * emitted as a separate item.
 */
package com.oblera.android.rocket.paidads;

import com.oblera.android.rocket.features.paidads.fragment.PackagesHistoryFragment;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class NetworkPaidAdsDataSource$getPacks$3 implements Function {
    public static final NetworkPaidAdsDataSource$getPacks$3 INSTANCE = new NetworkPaidAdsDataSource$getPacks$3();

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }

    public final List<PackagesHistoryFragment.UserPackage> apply(List<PackagesHistoryFragment.UserPackage> list) {
        // For an empty list, flatMapIterable emits nothing and the later toList completes with an
        // empty list.
        Intrinsics.checkParameterIsNotNull(list, "it");
        return list;
    }
}
