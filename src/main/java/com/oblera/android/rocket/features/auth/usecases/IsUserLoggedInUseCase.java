/*
 * Reports whether a user is signed in by returning the authentication agent's isSignedIn Single
 * from buildUseCase, with the params ignored.
 */
package com.oblera.android.rocket.features.auth.usecases;

import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.usecase.RxSingleUseCase;

import io.reactivex.Single;

import kotlin.Unit;

/**
 * Checks if user is logged in by asking [[AuthenticationAgent]] if there is a signedIn user
 */
public final class IsUserLoggedInUseCase extends RxSingleUseCase<Unit, Boolean> {

  public final AuthenticationAgent authenticationAgent;

  public IsUserLoggedInUseCase(AuthenticationAgent authenticationAgent,
      ExecutionSchedulers schedulers) {
    super(schedulers);
    this.authenticationAgent = authenticationAgent;
  }

  @Override public Single<Boolean> buildUseCase(Unit params) {
    // No error handling is added here, so a failure from the agent reaches the subscriber as an
    // error rather than as false.
    return authenticationAgent.isSignedIn();
  }
}
