/*
 * Reports whether the device has a connected active network, as a Single<Boolean>. The check runs
 * when buildUseCase is called, not on subscription, so the Single holds the value taken at that
 * moment.
 */
package com.oblera.android.rocket.features.launcher;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.usecase.RxSingleUseCase;

import io.reactivex.Single;

public final class IsThereInternetConnection extends RxSingleUseCase<Void, Boolean> {

  public final Context context;

  public IsThereInternetConnection(Context context, ExecutionSchedulers schedulers) {
    super(schedulers);
    this.context = context;
  }

  @Override public Single<Boolean> buildUseCase(Void aVoid) {
    Single<Boolean> single;
    Object systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // If the connectivity service is missing or is not a ConnectivityManager, the answer is false
    // instead of a crash.
    if (systemService instanceof ConnectivityManager) {
      ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
      NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

      // No active network gives null, which counts as offline.
      boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
      single = Single.just(isConnected);
    } else {
      single = Single.just(false);
    }
    return single;
  }
}
