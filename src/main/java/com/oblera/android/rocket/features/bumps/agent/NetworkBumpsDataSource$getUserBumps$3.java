/*
 * Pulls the bump list out of a get-user-bumps response for the map step in getUserBumps, so later
 * stages always receive a non-null list they can flatten.
 */
package com.oblera.android.rocket.features.bumps.agent;

import com.apollographql.apollo.api.Response;

import com.oblera.android.rocket.features.bumps.GetUserBumpsQuery;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.collections.EmptyList;

public final class NetworkBumpsDataSource$getUserBumps$3<T, R> implements Function<Response<GetUserBumpsQuery.Data>, List<? extends GetUserBumpsQuery.Bump>> {
  public static final NetworkBumpsDataSource$getUserBumps$3 INSTANCE = new NetworkBumpsDataSource$getUserBumps$3<>();

  // Missing data, user bumps or bump list all give an empty list.
  @Override
  public final List<GetUserBumpsQuery.Bump> apply(Response<GetUserBumpsQuery.Data> dataResponse) {
    GetUserBumpsQuery.Data data = dataResponse.data();
    if (data != null) {
      GetUserBumpsQuery.GetUserBumps userBumps = data.getUserBumps();
      if (userBumps != null) {
        List<GetUserBumpsQuery.Bump> bumps = userBumps.bumps();
        // Kotlin's shared EmptyList takes the place of null because the next stage iterates the
        // list; an empty list yields zero bumps, and getUserBumps then completes with an empty
        // result.
        return bumps == null ? (List) EmptyList.INSTANCE : bumps;
      }
    }
    return (List) EmptyList.INSTANCE;
  }
}
