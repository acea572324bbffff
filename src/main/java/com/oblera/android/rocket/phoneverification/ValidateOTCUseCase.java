/*
 * Use case that checks a one-time code with the server through PhoneVerificationAgent.validateOTC
 * and emits whether the code was accepted. validate rejects null and blank input before the base
 * class check. buildUseCase further requires exactly OTC_LENGTH characters.
 */
package com.oblera.android.rocket.phoneverification;

import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.usecase.NullParamException;
import com.oblera.android.rocket.usecase.ParamPropertyException;
import com.oblera.android.rocket.usecase.RxSingleUseCase;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.text.StringsKt;

public final class ValidateOTCUseCase extends RxSingleUseCase<String, Boolean> {

  public static final int OTC_LENGTH = 6;

  public final PhoneVerificationAgent phoneVerificationAgent;

  public ValidateOTCUseCase(PhoneVerificationAgent phoneVerificationAgent,
      ExecutionSchedulers schedulers) {
    super(schedulers);
    this.phoneVerificationAgent = phoneVerificationAgent;
  }

  @Override public Single<Boolean> buildUseCase(String otc) {
    // Length is checked before any network call. "12345" and "1234567" fail with
    // InvalidOTCException, while "123456" goes to the server. Only the length is checked, not the
    // characters, so "abcdef" is still sent.
    return otc != null ? otc.length() == OTC_LENGTH ? phoneVerificationAgent.validateOTC(otc)
        : Single.error(new InvalidOTCException()) : Single.error(new InvalidOTCException());
  }

  @Override public Completable validate(String otc) {
    if (otc != null) {
      // Whitespace-only input such as "      " is rejected here even though its length would pass
      // the OTC_LENGTH check.
      if (StringsKt.isBlank(otc)) {
        return Completable.error(new ParamPropertyException("OTC is empty"));
      }
      Completable validation = super.validate(otc);
      if (validation != null) {
        return validation;
      }
    }
    return Completable.error(new NullParamException("OTC is null"));
  }
}
