/*
 * Identity mapper used by flatMapIterable in getUserBumps: returning the list itself lets RxJava
 * emit each bump as its own item, so a list of three bumps becomes three emissions.
 */
package com.oblera.android.rocket.features.bumps.agent;

import com.oblera.android.rocket.features.bumps.GetUserBumpsQuery;

import java.util.List;

import io.reactivex.functions.Function;

public final class NetworkBumpsDataSource$getUserBumps$4 implements Function<List<GetUserBumpsQuery.Bump>, List<GetUserBumpsQuery.Bump>> {
  public static final NetworkBumpsDataSource$getUserBumps$4 INSTANCE =
      new NetworkBumpsDataSource$getUserBumps$4();

  @Override
  public final List<GetUserBumpsQuery.Bump> apply(List<GetUserBumpsQuery.Bump> it) {
    return it;
  }
}
