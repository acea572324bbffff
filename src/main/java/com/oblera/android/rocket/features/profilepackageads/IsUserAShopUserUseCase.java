/*
 * Answers whether the current user owns at least one shop. It reads the profile, wraps its uuid in
 * a one-item list, asks ShopAgent for the shops of those ids, and maps a non-empty result to true.
 */
package com.oblera.android.rocket.features.profilepackageads;

import android.support.annotation.NonNull;

import com.oblera.android.rocket.profile.ProfileAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.shop.ShopAgent;
import com.oblera.android.rocket.usecase.RxSingleUseCase;

import io.reactivex.Single;

import kotlin.Unit;

public final class IsUserAShopUserUseCase extends RxSingleUseCase<Unit, Boolean> {

  private final ProfileAgent profileAgent;
  private final ShopAgent shopAgent;

  public IsUserAShopUserUseCase(@NonNull final ProfileAgent profileAgent,
      @NonNull final ShopAgent shopAgent, @NonNull final ExecutionSchedulers schedulers) {
    super(schedulers);
    this.profileAgent = profileAgent;
    this.shopAgent = shopAgent;
  }

  @NonNull @Override public Single<Boolean> buildUseCase(Unit unused) {
    // Any error in the chain, whether from the profile fetch or from the shop lookup, becomes
    // false, so callers cannot tell a failure apart from having no shop.
    return profileAgent.getProfile()
        .map(ProfileUuidsMapper.INSTANCE)
        .flatMap(new Function1Adapter<>(new ShopsByUserIdsFunction(shopAgent)))
        .map(ShopListNotEmptyMapper.INSTANCE)
        .onErrorReturn(ErrorToFalseMapper.INSTANCE);
  }
}
