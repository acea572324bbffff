/*
 * Exposes the bump operations to callers by forwarding both calls unchanged to
 * NetworkBumpsDataSource, which builds the GraphQL requests; the agent keeps no state beyond that
 * injected data source.
 */
package com.oblera.android.rocket.features.bumps.agent;

import com.oblera.android.rocket.features.bumps.BumpPackage;

import java.util.List;

import io.reactivex.Single;

public final class BumpsAgent {
  public final NetworkBumpsDataSource networkBumpsDataSource;

  public BumpsAgent(NetworkBumpsDataSource networkBumpsDataSource) {
    this.networkBumpsDataSource = networkBumpsDataSource;
  }

  /**
   * All seven filter and paging arguments pass through as given, including nulls, with no checking
   * here; the query builder in the data source receives them as they are.
   */
  public final Single<List<BumpPackage>> getUserBumps(String userId,
      String categoryId, Boolean excludeDeleted,
      Boolean excludeExpired, Boolean excludeConsumed,
      String from, Integer limit) {
    return networkBumpsDataSource.getUserBumps(userId, categoryId, excludeDeleted, excludeExpired,
        excludeConsumed, from, limit);
  }

  public final Single<Boolean> consumeUserBump(String adId) {
    return networkBumpsDataSource.consumeUserBump(adId);
  }
}
