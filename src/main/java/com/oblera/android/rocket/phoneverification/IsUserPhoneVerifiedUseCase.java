/*
 * Use case that emits whether the user's phone number is verified by delegating straight to
 * PhoneVerificationAgent. It takes a kotlin Unit as its input and adds no validation of its own.
 */
package com.oblera.android.rocket.phoneverification;

import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.usecase.RxSingleUseCase;

import io.reactivex.Single;

import kotlin.Unit;

public final class IsUserPhoneVerifiedUseCase extends RxSingleUseCase<Unit, Boolean> {

  public final PhoneVerificationAgent phoneVerificationAgent;

  public IsUserPhoneVerifiedUseCase(PhoneVerificationAgent phoneVerificationAgent,
      ExecutionSchedulers schedulers) {
    super(schedulers);
    this.phoneVerificationAgent = phoneVerificationAgent;
  }

  @Override public Single<Boolean> buildUseCase(Unit unit) {
    // The Unit argument is ignored.
    return phoneVerificationAgent.isUserPhoneVerified();
  }
}
