/*
 * Logs a failed get-user-bumps query under the "OkHttpClient error" tag; as the doOnError hook it
 * does not swallow the error, so the Single still fails.
 */
package com.oblera.android.rocket.features.bumps.agent;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class NetworkBumpsDataSource$getUserBumps$1<T> implements Consumer<Throwable> {
  public static final NetworkBumpsDataSource$getUserBumps$1 INSTANCE = new NetworkBumpsDataSource$getUserBumps$1<>();

  @Override
  public final void accept(Throwable t) {
    Timber.tag("OkHttpClient error").e(t);
  }
}
