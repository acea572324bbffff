/*
 * Maps the DeleteListingMutation response to a uuid by following data, then listing, then uuid,
 * and returns null when data or listing is absent; deleteAd applies the shared INSTANCE with map.
 */
package com.oblera.android.rocket.myads;

import com.apollographql.apollo.api.Response;

import com.oblera.android.rocket.features.data.DeleteListingMutation;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkMyAdsDataSource$deleteAd$2<T, R> implements Function<Response<DeleteListingMutation.Data>, String> {
    public static final NetworkMyAdsDataSource$deleteAd$2 INSTANCE = new NetworkMyAdsDataSource$deleteAd$2<>();

    @Override
    public final String apply(Response<DeleteListingMutation.Data> it) {
        if (it == null) {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }
        DeleteListingMutation.Data data = it.data();
        String uuid;
        if(data != null) {
            DeleteListingMutation.Listing listing = data.listing();
            if(listing != null) {
                uuid = listing.uuid();
                return uuid;
            }
        }

        // RxJava 2 turns a null from a map function into a NullPointerException error, so a
        // response lacking data or listing fails the Single, which deleteAd then logs.
        uuid = null;
        return uuid;
    }
}
