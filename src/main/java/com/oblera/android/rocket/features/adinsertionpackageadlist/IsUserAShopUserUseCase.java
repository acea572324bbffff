/*
 * Answers whether the current user owns any shop, as a Single Boolean that takes no real
 * parameter. It chains the profile agent, the shop agent and the small function classes in this
 * package. Failures inside the chain come out as false rather than as an error.
 */
package com.oblera.android.rocket.features.adinsertionpackageadlist;

import com.oblera.android.rocket.profile.ProfileAgent;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.shop.ShopAgent;
import com.oblera.android.rocket.usecase.RxSingleUseCase;

import io.reactivex.Single;

import kotlin.Unit;

public final class IsUserAShopUserUseCase extends RxSingleUseCase<Unit, Boolean> {

  public final ProfileAgent profileAgent;

  public final ShopAgent shopAgent;

  public IsUserAShopUserUseCase(
      ProfileAgent profileAgent,
      ShopAgent shopAgent,
      ExecutionSchedulers schedulers) {
    super(schedulers);
    this.profileAgent = profileAgent;
    this.shopAgent = shopAgent;
  }

  @Override
  public Single<Boolean> buildUseCase(Unit param) {
    // Profile -> [uuid] -> shops of that user -> true if there is any; errors map to false
    Single userIds = profileAgent.getProfile().map(ProfileToUserIdsFunction.INSTANCE);
    // The reference binds shopAgent as its receiver, so the lookup runs on this use case's agent.
    // The Kotlin Function1 is wrapped so that flatMap can take it as an RxJava Function.
    ShopsByUserIdsFunctionReference shopsByUserIds = new ShopsByUserIdsFunctionReference(shopAgent);
    return userIds.flatMap(new Function1Wrapper(shopsByUserIds))
        .map(HasShopsMapper.INSTANCE).onErrorReturn(ErrorToFalseMapper.INSTANCE);
  }
}
