package com.oblera.android.rocket.features.auth.usecases;

import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.usecase.RxSingleUseCase;

import m.e.a0;
import m.e.k0.n_2;

import o.o_2;

/**
 * Gets currently signed in userId from [[AuthenticationAgent]]
 */
public final class GetUserIdUseCase extends RxSingleUseCase<o_2, String> {

  public final AuthenticationAgent authenticationAgent;

  public GetUserIdUseCase(AuthenticationAgent authenticationAgent,
      ExecutionSchedulers schedulers) {
    super(schedulers);
    this.authenticationAgent = authenticationAgent;
  }

  /**
   * Any Throwable from the user id lookup is turned into an empty string, so callers get ""
   * instead of an error.
   */
  public String executeSync() {
    return authenticationAgent.getCurrentUserId()
        .g(new n_2<Throwable, String>() {
          @Override public String apply(Throwable it) {
            return "";
          }
        })
        .c();
  }

  /**
   * params is ignored. No error fallback is added here, unlike executeSync.
   */
  @Override public a0<String> buildUseCase(o_2 params) {
    return authenticationAgent.getCurrentUserId();
  }
}
