/*
 * Turns the Apollo response of the paid-ad query into the list of ids that the Single from
 * getPaidAds emits. It is the last map step of that chain, and its shared INSTANCE holds no state.
 */
package com.oblera.android.rocket.paidads;

import com.oblera.android.rocket.features.paidads.IsPaidAdQuery;

import com.apollographql.apollo.api.Response;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class NetworkPaidAdsDataSource$getPaidAds$2<T, R> implements Function {
    public static final NetworkPaidAdsDataSource$getPaidAds$2 INSTANCE = new NetworkPaidAdsDataSource$getPaidAds$2<>();

    @Override
    public Object apply(Object o) {
        // Untyped bridge called by RxJava. It casts the argument to Response, so a different type
        // throws ClassCastException.
        return apply((Response) o);
    }

    /**
     * Unwraps data → isPaidAd → ids. A null at any level returns the CollectionsKt.emptyList()
     * fallback instead of failing. A non-null ids list is returned by reference.
     */
    public final List<String> apply(Response<IsPaidAdQuery.Data> response) {
        List<String> list;
        // A null response throws here instead of becoming an empty list; only nulls below it use
        // the fallback.
        Intrinsics.checkParameterIsNotNull(response, "dataResponse");
        IsPaidAdQuery.Data data = response.data();
        if (data == null) {
            return CollectionsKt.emptyList();
        }
        IsPaidAdQuery.IsPaidAd isPaidAd = data.isPaidAd();
        if (isPaidAd == null) {
            return CollectionsKt.emptyList();
        }
        List<String> ids = isPaidAd.ids();
        if (ids == null) {
            list = CollectionsKt.emptyList();
        } else {
            list = ids;
        }
        return list;
    }
}
