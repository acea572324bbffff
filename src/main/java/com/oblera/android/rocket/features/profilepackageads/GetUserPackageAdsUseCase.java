/*
 * Loads the user package ads for a transaction id from MyPacksAgent as a Single, once the id
 * passes validation. validate rejects null and blank ids before it defers to the base class check.
 * buildUseCase turns a null id into an error Single rather than returning null.
 */
package com.oblera.android.rocket.features.profilepackageads;

import android.support.annotation.NonNull;

import com.oblera.android.rocket.features.data.MyPacksAgent;
import com.oblera.android.rocket.rest.model.paidads.UserPackageAd;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.usecase.NullParamException;
import com.oblera.android.rocket.usecase.ParamPropertyException;
import com.oblera.android.rocket.usecase.RxSingleUseCase;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.text.StringsKt;

import java.util.List;

public final class GetUserPackageAdsUseCase
    extends RxSingleUseCase<String, List<UserPackageAd>> {

  private final MyPacksAgent myPacksAgent;

  public GetUserPackageAdsUseCase(@NonNull MyPacksAgent myPacksAgent,
      @NonNull ExecutionSchedulers schedulers) {
    super(schedulers);
    this.myPacksAgent = myPacksAgent;
  }

  /**
   * A null id and a null Single from the agent both give the same NullParamException error, so
   * callers receive a non-null Single in every case.
   */
  @NonNull @Override public Single<List<UserPackageAd>> buildUseCase(String transactionId) {
    if (transactionId != null) {
      Single<List<UserPackageAd>> userPackageAds = myPacksAgent.getUserPackageAds(transactionId);
      if (userPackageAds != null) {
        return userPackageAds;
      }
    }
    return Single.error(new NullParamException("transactionId is null"));
  }

  @NonNull @Override public Completable validate(String transactionId) {
    if (transactionId != null) {
      // Blank means empty or whitespace only; for example "  " fails here with
      // ParamPropertyException, and the base check never runs.
      if (StringsKt.isBlank(transactionId)) {
        return Completable.error(new ParamPropertyException("invalid transactionId"));
      }
      Completable validation = super.validate(transactionId);
      if (validation != null) {
        return validation;
      }
    }
    return Completable.error(new NullParamException("transactionId is null"));
  }
}
