/*
 * Unwraps a shop-search GraphQL response into its list of shops; unlike the single-shop mapper, it
 * never fails on missing data and yields an empty list instead.
 */
package com.oblera.android.rocket.shop;

import com.oblera.android.rocket.graphqlutils.GraphQLResponse;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GetShopsByUserIdsMapper implements Function<GraphQLResponse<ShopsData>, List<Shop>> {
    public static final GetShopsByUserIdsMapper INSTANCE;

    @Override
    public final List<Shop> apply(GraphQLResponse<ShopsData> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        ShopsData shopData = it.getData();
        List<Shop> search;
        // A null data block and a null search list both fall through to the empty list, so
        // subscribers never see null.
        if (shopData != null && (search = shopData.getSearch()) != null) {
            return search;
        } else {
            search = CollectionsKt.emptyList();
            return search;
        }
    }

    static {
        GetShopsByUserIdsMapper instance = new GetShopsByUserIdsMapper();
        INSTANCE = instance;
    }
}
