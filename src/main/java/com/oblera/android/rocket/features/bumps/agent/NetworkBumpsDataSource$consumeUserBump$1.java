/*
 * Logs a failed consume-bump request under the "OkHttpClient error" tag; as the doOnError hook it
 * does not swallow the error, so the Single still fails.
 */
package com.oblera.android.rocket.features.bumps.agent;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class NetworkBumpsDataSource$consumeUserBump$1<T> implements Consumer<Throwable> {
  public static final NetworkBumpsDataSource$consumeUserBump$1 INSTANCE = new NetworkBumpsDataSource$consumeUserBump$1<>();

  @Override
  public final void accept(Throwable t) {
    Timber.tag("OkHttpClient error").e(t);
  }
}
