/*
 * Exposes the id of the currently signed-in user, read from the authentication agent, in two ways:
 * as a Single from buildUseCase for the RxSingleUseCase base, and as a blocking value from
 * executeSync. The two paths treat a failed lookup differently, so callers must pick the one whose
 * error behaviour they need.
 */
package com.oblera.android.rocket.features.auth.usecases;

import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.usecase.RxSingleUseCase;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.Unit;

/**
 * Gets currently signed in userId from [[AuthenticationAgent]]
 */
public final class GetUserIdUseCase extends RxSingleUseCase<Unit, String> {

  public final AuthenticationAgent authenticationAgent;

  public GetUserIdUseCase(AuthenticationAgent authenticationAgent,
      ExecutionSchedulers schedulers) {
    super(schedulers);
    this.authenticationAgent = authenticationAgent;
  }

  /**
   * Blocks the calling thread until the agent's Single completes; any error is replaced with an
   * empty string, so this method returns "" instead of throwing when the lookup fails.
   */
  public String executeSync() {
    return authenticationAgent.getCurrentUserId()
        .onErrorReturn(new Function<Throwable, String>() {
          @Override public String apply(Throwable error) {
            return "";
          }
        })
        .blockingGet();
  }

  /**
   * Unlike executeSync, errors from the agent reach the subscriber unchanged; the Unit params are
   * ignored.
   */
  @Override public Single<String> buildUseCase(Unit params) {
    return authenticationAgent.getCurrentUserId();
  }
}
