/*
 * Unwraps a single-shop GraphQL response into its Shop, turning a missing payload into an
 * EmptyShopException so the failure travels down the RxJava stream.
 */
package com.oblera.android.rocket.shop;

import com.oblera.android.rocket.graphqlutils.GraphQLResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class GetShopByIdMapper implements Function<GraphQLResponse<ShopData>, Shop> {
    public static final GetShopByIdMapper INSTANCE;

    @Override
    public final Shop apply(GraphQLResponse<ShopData> it) throws EmptyShopException {
        Intrinsics.checkParameterIsNotNull(it, "it");
        ShopData shopData = it.getData();
        Shop shop;
        // A null data block and a null shop inside it both count as empty, so the Single fails
        // instead of emitting null.
        if (shopData != null && (shop = shopData.getShop()) != null) {
            return shop;
        } else {
            throw new EmptyShopException();
        }
    }

    static {
        GetShopByIdMapper instance = new GetShopByIdMapper();
        INSTANCE = instance;
    }
}
