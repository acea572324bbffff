/*
 * Builds the Single that loads the signed-in user's packages. buildUseCase ignores its Unit
 * parameter and asks the authentication agent for a user id. It then returns the Single that
 * MyPacksAgent gives for that id. When the id is null, or the agent returns null instead of a
 * Single, the result is a Single that fails with AuthenticationException.
 */
package com.oblera.android.rocket.features.paidpacksprofile;

import com.oblera.android.rocket.features.data.MyPacksAgent;
import com.oblera.android.rocket.features.signup.AuthenticationAgent;
import com.oblera.android.rocket.rest.model.paidads.UserPackage;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.usecase.RxSingleUseCase;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GetMyPacksUseCase extends RxSingleUseCase<Unit, List<? extends UserPackage>> {

  private final AuthenticationAgent authenticationAgent;
  private final MyPacksAgent myPacksAgent;

  public GetMyPacksUseCase(AuthenticationAgent authenticationAgent, MyPacksAgent myPacksAgent,
      ExecutionSchedulers schedulers) {
    // The schedulers are passed on to RxSingleUseCase; this class never uses them itself.
    super(schedulers);
    this.authenticationAgent = authenticationAgent;
    this.myPacksAgent = myPacksAgent;
  }

  public Single buildUseCase(Unit param) {
    String userId = this.authenticationAgent.getUserId();
    if (userId != null) {
      Single<List<UserPackage>> packs = this.myPacksAgent.getPacks(userId);
      if (packs != null) {
        return packs;
      }
    }
    Single error = Single.error((Throwable) (new AuthenticationException()));
    Intrinsics.checkExpressionValueIsNotNull(error, "Single.error(AuthenticationException())");
    return error;
  }
}
