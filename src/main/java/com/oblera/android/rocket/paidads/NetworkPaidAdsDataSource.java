/*
 * Fetches paid-ad data over GraphQL through one ApolloClient and exposes each query as an RxJava
 * Single. Every method follows the same order: build the query input, wrap the call with
 * Rx2Apollo, take the one response with singleOrError, log failures with doOnError, then unwrap
 * the response with a shared mapper. getPacks and getUserPackageAds also flatten the list into
 * separate items, convert each one to a rest model, and collect them again with toList.
 */
package com.oblera.android.rocket.paidads;

import com.oblera.android.rocket.features.paidads.IsPaidAdQuery;
import com.oblera.android.rocket.features.paidads.UserPackageQuery;
import com.oblera.android.rocket.features.paidads.UserPackagesQuery;
import com.oblera.android.rocket.features.paidads.type.IsPaidAdI;
import com.oblera.android.rocket.features.paidads.type.UserPackageI;
import com.oblera.android.rocket.features.paidads.type.UserPackagesI;
import com.oblera.android.rocket.rest.model.paidads.UserPackage;
import com.oblera.android.rocket.rest.model.paidads.UserPackageAd;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.rx2.Rx2Apollo;

import io.reactivex.Single;

import java.util.List;

/**
 * Each method sends one query and ends in a single list. A null anywhere in the response yields
 * the CollectionsKt.emptyList() fallback list instead of a failure.
 */
public final class NetworkPaidAdsDataSource {
    /**
     * This client is the only state; each call builds a new query on it.
     */
    private final ApolloClient apolloClient;

    public NetworkPaidAdsDataSource(ApolloClient apolloClient) {
        this.apolloClient = apolloClient;
    }

    /**
     * adIds goes unchanged into IsPaidAdI. The Single emits the ids found under isPaidAd in the
     * response, not the input list.
     */
    public final Single<List<String>> getPaidAds(List<String> adIds) {
        // singleOrError fails the Single if zero or more than one response arrives. doOnError only
        // logs, so the error still reaches the subscriber.
        return Rx2Apollo.from(apolloClient.query(new IsPaidAdQuery(IsPaidAdI.builder().ids(adIds).build())))
                .singleOrError()
                .doOnError(NetworkPaidAdsDataSource$getPaidAds$1.INSTANCE)
                .map(NetworkPaidAdsDataSource$getPaidAds$2.INSTANCE);
    }

    /**
     * Switching to an Observable lets each entry be converted on its own. toList then rebuilds a
     * list in emission order.
     */
    public final Single<List<UserPackage>> getPacks(String userId) {
        return Rx2Apollo.from(apolloClient.query(UserPackagesQuery.builder().id(UserPackagesI.builder().id(userId).build()).build()))
                .singleOrError()
                .doOnError(NetworkPaidAdsDataSource$getPacks$1.INSTANCE)
                .map(NetworkPaidAdsDataSource$getPacks$2.INSTANCE)
                .toObservable().flatMapIterable(NetworkPaidAdsDataSource$getPacks$3.INSTANCE)
                // Kotlin function reference adapted to an Rx function
                .map(new NetworkPaidAdsDataSource$sam$io_reactivex_functions_Function$0(NetworkPaidAdsDataSource$getPacks$4.INSTANCE))
                .toList();
    }

    public final Single<List<UserPackageAd>> getUserPackageAds(String transactionId) {
        return Rx2Apollo.from(apolloClient.query(UserPackageQuery.builder()
                .userPackage(UserPackageI.builder().transactionId(transactionId).build()).build())
        )
                .singleOrError()
                .doOnError(NetworkPaidAdsDataSource$getUserPackageAds$1.INSTANCE)
                .map(NetworkPaidAdsDataSource$getUserPackageAds$2.INSTANCE)
                .toObservable().flatMapIterable(NetworkPaidAdsDataSource$getUserPackageAds$3.INSTANCE)
                // Kotlin function reference adapted to an Rx function
                .map(new NetworkPaidAdsDataSource$sam$io_reactivex_functions_Function$0(NetworkPaidAdsDataSource$getUserPackageAds$4.INSTANCE))
                .toList();
    }
}
