/*
 * Fetches and consumes bumps over GraphQL through the injected ApolloClient and returns RxJava
 * Singles. Each request becomes a single-response Single via Rx2Apollo, then runs an error logger,
 * a success logger and a mapper that reads the response. getUserBumps also flattens the bump list,
 * converts each bump to a BumpPackage and gathers the results into a list.
 */
package com.oblera.android.rocket.features.bumps.agent;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.rx2.Rx2Apollo;

import com.oblera.android.rocket.features.bumps.BumpPackage;
import com.oblera.android.rocket.features.bumps.ConsumeUserBumpsMutation;
import com.oblera.android.rocket.features.bumps.GetUserBumpsQuery;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.functions.Function1;

public final class NetworkBumpsDataSource {
  public final ApolloClient apolloClient;

  public NetworkBumpsDataSource(ApolloClient apolloClient) {
    this.apolloClient = apolloClient;
  }

  public final Single<List<BumpPackage>> getUserBumps(String userId,
      String categoryId, Boolean excludeDeleted,
      Boolean excludeExpired, Boolean excludeConsumed,
      String from, Integer limit) {
    GetUserBumpsQuery query = GetUserBumpsQuery
        .builder()
        .userId(userId)
        .categoryId(categoryId)
        .excludeDeleted(excludeDeleted)
        .excludeExpired(excludeExpired)
        .excludeConsumed(excludeConsumed)
        .from(from)
        .limit(limit)
        .build();
    // singleOrError makes the Single fail if the Apollo call emits no response or more than one,
    // so exactly one response reaches the loggers and the list-extraction map.
    Single data =
     Rx2Apollo
        .from(apolloClient.query(query))
        .singleOrError()
        .doOnError(NetworkBumpsDataSource$getUserBumps$1.INSTANCE)
        .doOnSuccess(NetworkBumpsDataSource$getUserBumps$2.INSTANCE)
        .map(NetworkBumpsDataSource$getUserBumps$3.INSTANCE);
    Observable bumps = data.toObservable().flatMapIterable(NetworkBumpsDataSource$getUserBumps$4.INSTANCE);
    Function1 toBumpPackage = NetworkBumpsDataSource$getUserBumps$5.INSTANCE;
    // toList gathers the converted bumps back in emission order; an empty response gives an empty
    // list, and a failed request fails the returned Single.
    return bumps.map(new NetworkBumpsDataSource$sam$io_reactivex_functions_Function$0(toBumpPackage)).toList();
  }

  public final Single<Boolean> consumeUserBump(String adId) {
    return Rx2Apollo
        .from(apolloClient.mutate(new ConsumeUserBumpsMutation(adId)))
        .singleOrError()
        .doOnError(NetworkBumpsDataSource$consumeUserBump$1.INSTANCE)
        .doOnSuccess(NetworkBumpsDataSource$consumeUserBump$2.INSTANCE)
        .map(NetworkBumpsDataSource$consumeUserBump$3.INSTANCE);
  }
}
