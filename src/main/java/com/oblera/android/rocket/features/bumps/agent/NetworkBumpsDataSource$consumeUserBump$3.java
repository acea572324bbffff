/*
 * Turns the consume-bump mutation response into a Boolean for the map step in consumeUserBump,
 * reading data, then consumeBump, then transactionId, and falling back to false at the first null.
 */
package com.oblera.android.rocket.features.bumps.agent;

import com.apollographql.apollo.api.Response;

import com.oblera.android.rocket.features.bumps.ConsumeUserBumpsMutation;

import io.reactivex.functions.Function;

import kotlin.text.StringsKt;

public final class NetworkBumpsDataSource$consumeUserBump$3<T, R> implements Function<Response<ConsumeUserBumpsMutation.Data>, Boolean> {
  public static final NetworkBumpsDataSource$consumeUserBump$3 INSTANCE = new NetworkBumpsDataSource$consumeUserBump$3<>();

  // The bump counts as consumed when a non-blank transaction id comes back.
  @Override
  public final Boolean apply(Response<ConsumeUserBumpsMutation.Data> it) {
    ConsumeUserBumpsMutation.Data data = it.data();
    if (data != null) {
      ConsumeUserBumpsMutation.ConsumeBump consumeBump = data.consumeBump();
      if (consumeBump != null) {
        String transactionId = consumeBump.transactionId();
        if (transactionId != null) {
          // Kotlin's isBlank is true for empty or whitespace-only strings, so "" or "  " give
          // false while "tx1" gives true.
          return !StringsKt.isBlank(transactionId);
        }
      }
    }
    return false;
  }
}
