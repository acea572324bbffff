/*
 * Use case that asks the verification agent to send a one-time code to a phone number and emits
 * whether the server reported it as sent. validate rejects null and blank numbers, then defers to
 * the base class check. buildUseCase guards against null again and otherwise delegates to
 * PhoneVerificationAgent.generateOTC.
 */
package com.oblera.android.rocket.phoneverification;

import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.usecase.NullParamException;
import com.oblera.android.rocket.usecase.ParamPropertyException;
import com.oblera.android.rocket.usecase.RxSingleUseCase;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.text.StringsKt;

public final class GenerateOTCUseCase extends RxSingleUseCase<String, Boolean> {

  public final PhoneVerificationAgent phoneVerificationAgent;

  public GenerateOTCUseCase(PhoneVerificationAgent phoneVerificationAgent,
      ExecutionSchedulers schedulers) {
    super(schedulers);
    this.phoneVerificationAgent = phoneVerificationAgent;
  }

  @Override public Single<Boolean> buildUseCase(String phoneNumber) {
    // A null number becomes an error Single rather than a thrown exception, so the failure reaches
    // subscribers through the stream.
    return phoneNumber != null ? phoneVerificationAgent.generateOTC(phoneNumber)
        : Single.error(new NullParamException("Phone number is null"));
  }

  @Override public Completable validate(String phoneNumber) {
    if (phoneNumber != null) {
      // isBlank is true for an empty string or one of only whitespace, so "   " fails here with
      // ParamPropertyException.
      if (StringsKt.isBlank(phoneNumber)) {
        return Completable.error(new ParamPropertyException("Phone number is empty"));
      }
      Completable validation = super.validate(phoneNumber);
      if (validation != null) {
        return validation;
      }
    }
    return Completable.error(new NullParamException("Phone number is null"));
  }
}
