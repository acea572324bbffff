/*
 * Thin facade over NetworkShopDataSource that callers use for shop lookups. Each method checks its
 * argument for null and forwards it unchanged, so errors and empty results behave exactly as in
 * the data source.
 */
package com.oblera.android.rocket.shop;

import java.util.List;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class ShopAgent {
    public final NetworkShopDataSource networkShopDataSource;

    /**
     * Emits the shop, or fails with EmptyShopException when the response holds none.
     */
    public final Single<Shop> getShopById(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        return this.networkShopDataSource.getShopById(id);
    }

    public final Single<List<Shop>> getShopsByUserIds(List<String> userIds) {
        Intrinsics.checkParameterIsNotNull(userIds, "userIds");
        return this.networkShopDataSource.getShopsByUserIds(userIds);
    }

    /**
     * Create [ShopAgent] retrieving all given data to build it
     *
     * @param networkShopDataSource for network shops storage.
     */
    public ShopAgent(NetworkShopDataSource networkShopDataSource) {
        super();
        Intrinsics.checkParameterIsNotNull(networkShopDataSource, "networkShopDataSource");
        this.networkShopDataSource = networkShopDataSource;
    }
}
