package com.oblera.android.rocket.myads;

import com.apollographql.apollo.ApolloClient;

import com.oblera.android.rocket.features.data.DeleteListingMutation;

import com.apollographql.apollo.rx2.Rx2Apollo;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkMyAdsDataSource {
    public final ApolloClient apolloClient;

    public NetworkMyAdsDataSource(ApolloClient apolloClient) {
        if (apolloClient == null) {
            Intrinsics.checkParameterIsNotNull(null, "apolloClient");
            throw null;
        }
        this.apolloClient = apolloClient;
    }

    /**
     * Runs DeleteListingMutation for the uuid and emits the uuid of the listing in the response.
     * It fails with an error when data or listing is absent.
     */
    public final Single<String> deleteAd(String uuid) {
        if (uuid == null) {
            Intrinsics.checkParameterIsNotNull(null, "uuid");
            throw null;
        }
        // singleOrError keeps the single response and fails if none or more than one arrives.
        // Errors are logged on the way and still reach the subscriber.
        Single single = Rx2Apollo.from(this.apolloClient.mutate(DeleteListingMutation.builder().uuid(uuid).build())).singleOrError().map(NetworkMyAdsDataSource$deleteAd$2.INSTANCE).doOnError(NetworkMyAdsDataSource$deleteAd$1.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(single, "Rx2Apollo.from(apolloCli\u2026ta()?.listing()?.uuid() }");
        return single;
    }
}
