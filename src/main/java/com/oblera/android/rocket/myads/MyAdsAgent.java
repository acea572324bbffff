/*
 * Thin layer between the use case and the network: deleteAdvert rejects a null uuid, then returns
 * the Single from NetworkMyAdsDataSource.deleteAd unchanged, so errors and the emitted uuid come
 * straight from the GraphQL mutation.
 */
package com.oblera.android.rocket.myads;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class MyAdsAgent {
    public final NetworkMyAdsDataSource networkMyAdsDataSource;

    public MyAdsAgent(NetworkMyAdsDataSource networkMyAdsDataSource) {
        if (networkMyAdsDataSource == null) {
            Intrinsics.checkParameterIsNotNull(null, "networkMyAdsDataSource");
            throw null;
        }
        this.networkMyAdsDataSource = networkMyAdsDataSource;
    }

    public final Single<String> deleteAdvert(String uuid) {
        if (uuid == null) {
            Intrinsics.checkParameterIsNotNull(null, "uuid");
            throw null;
        }
        return this.networkMyAdsDataSource.deleteAd(uuid);
    }
}
