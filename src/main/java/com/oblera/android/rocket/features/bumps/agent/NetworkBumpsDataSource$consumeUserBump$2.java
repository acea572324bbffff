/*
 * Logs the operation name of each successful consume-bump response at info level under the
 * "OkHttpClient operation" tag; as a doOnSuccess hook it leaves the response unchanged for the
 * following map step.
 */
package com.oblera.android.rocket.features.bumps.agent;

import com.apollographql.apollo.api.Response;

import com.oblera.android.rocket.features.bumps.ConsumeUserBumpsMutation;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class NetworkBumpsDataSource$consumeUserBump$2<T> implements Consumer<Response<ConsumeUserBumpsMutation.Data>> {
  public static final NetworkBumpsDataSource$consumeUserBump$2 INSTANCE = new NetworkBumpsDataSource$consumeUserBump$2<>();

  @Override
  public final void accept(Response<ConsumeUserBumpsMutation.Data> response) {
    Timber.tag("OkHttpClient operation").i(response.operation().name().name());
  }
}
