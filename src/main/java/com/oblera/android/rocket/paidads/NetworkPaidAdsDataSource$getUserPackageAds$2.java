/*
 * Reduces the Apollo response of the single-package query to its listing items. getUserPackageAds
 * runs this map step before it flattens and converts each item. The class has no fields, so one
 * shared INSTANCE serves every call.
 */
package com.oblera.android.rocket.paidads;

import com.oblera.android.rocket.features.paidads.UserPackageQuery;

import com.apollographql.apollo.api.Response;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class NetworkPaidAdsDataSource$getUserPackageAds$2<T, R> implements Function {
    public static final NetworkPaidAdsDataSource$getUserPackageAds$2 INSTANCE = new NetworkPaidAdsDataSource$getUserPackageAds$2<>();

    @Override
    public Object apply(Object o) {
        // Untyped bridge from RxJava. The cast to Response throws ClassCastException for any other
        // type.
        return apply((Response) o);
    }

    /**
     * Unwraps data → userPackage → listings → items. Each missing level returns the CollectionsKt.emptyList()
     * fallback, so a partial response reaches the caller as a list, not an error.
     */
    public final List<UserPackageQuery.Item> apply(Response<UserPackageQuery.Data> response) {
        List<UserPackageQuery.Item> list;
        // A null response throws at once, unlike the null levels inside it, which return an empty
        // list.
        Intrinsics.checkParameterIsNotNull(response, "dataResponse");
        UserPackageQuery.Data data = response.data();
        if (data == null) {
            return CollectionsKt.emptyList();
        }
        UserPackageQuery.UserPackage userPackage = data.userPackage();
        if (userPackage == null) {
            return CollectionsKt.emptyList();
        }
        UserPackageQuery.Listings listings = userPackage.listings();
        if (listings == null) {
            return CollectionsKt.emptyList();
        }
        // A present items list is passed on as the same reference, so an empty list and a missing
        // list both reach the flattening step as nothing to emit.
        List<UserPackageQuery.Item> items = listings.items();
        if (items == null) {
            list = CollectionsKt.emptyList();
        } else {
            list = items;
        }
        return list;
    }
}
