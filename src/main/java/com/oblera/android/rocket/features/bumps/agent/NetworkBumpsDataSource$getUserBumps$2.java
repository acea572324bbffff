/*
 * Logs the operation name of each successful get-user-bumps response at info level under
 * "OkHttpClient operation"; as a doOnSuccess hook it passes the response unchanged to the
 * list-extraction map.
 */
package com.oblera.android.rocket.features.bumps.agent;

import com.apollographql.apollo.api.Response;

import com.oblera.android.rocket.features.bumps.GetUserBumpsQuery;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class NetworkBumpsDataSource$getUserBumps$2<T> implements Consumer<Response<GetUserBumpsQuery.Data>> {
  public static final NetworkBumpsDataSource$getUserBumps$2 INSTANCE = new NetworkBumpsDataSource$getUserBumps$2<>();

  @Override
  public final void accept(Response<GetUserBumpsQuery.Data> response) {
    Timber.tag("OkHttpClient operation").i(response.operation().name().name());
  }
}
