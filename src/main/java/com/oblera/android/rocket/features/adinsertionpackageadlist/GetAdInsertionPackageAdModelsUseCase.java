/*
 * Loads the ad models of an ad insertion package from the package agent, keyed by a transaction id
 * string, as an RxJava Single. validate rejects a null or blank id with an error Completable
 * before it defers to the base use case's validation. buildUseCase turns a null id, or a null
 * result from the agent, into a Single error instead of throwing.
 */
package com.oblera.android.rocket.features.adinsertionpackageadlist;

import com.oblera.android.rocket.features.data.AdInsertionPackageAgent;
import com.oblera.android.rocket.rest.model.paidads.AdInsertionPackageAdModel;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.usecase.NullParamException;
import com.oblera.android.rocket.usecase.ParamPropertyException;
import com.oblera.android.rocket.usecase.RxSingleUseCase;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.text.StringsKt;

public final class GetAdInsertionPackageAdModelsUseCase extends RxSingleUseCase<String, List<AdInsertionPackageAdModel>> {

  public final AdInsertionPackageAgent adInsertionPackageAgent;

  public GetAdInsertionPackageAdModelsUseCase(
      AdInsertionPackageAgent adInsertionPackageAgent,
      ExecutionSchedulers schedulers) {
    super(schedulers);
    this.adInsertionPackageAgent = adInsertionPackageAgent;
  }

  @Override
  public Single<List<AdInsertionPackageAdModel>> buildUseCase(String transactionId) {
    if (transactionId != null) {
      Single<List<AdInsertionPackageAdModel>> packageAds =
          adInsertionPackageAgent.getPackageAds(transactionId);
      // A null Single from the agent is reported with the same null-transactionId message, even
      // though the id itself was non-null at this point.
      return packageAds != null
          ? packageAds
          : Single.error(new NullParamException("transactionId is null"));
    } else {
      return Single.error(new NullParamException("transactionId is null"));
    }
  }

  @Override
  public Completable validate(String transactionId) {
    Completable validate;
    if (transactionId != null) {
      // Blank means empty or whitespace only. So an id of "  " fails with ParamPropertyException,
      // while null fails with NullParamException.
      if (StringsKt.isBlank(transactionId)) {
        return Completable.error(new ParamPropertyException("invalid transactionId"));
      }
      // Only a non-blank id reaches the base class check. A null Completable returned by it
      // becomes a NullParamException error.
      validate = super.validate(transactionId);
      return validate != null ? validate
          : Completable.error(new NullParamException("transactionId is null"));
    } else {
      return Completable.error(new NullParamException("transactionId is null"));
    }
  }
}
