/*
 * Binds one ShopAgent as the receiver and exposes its shop lookup as a one-argument Kotlin
 * function. The name, owner and signature getters describe the target for Kotlin reflection. The
 * untyped invoke casts its argument to a list of ids and hands it to the typed invoke, which calls
 * the agent.
 */
package com.oblera.android.rocket.features.profilepackageads;

import com.oblera.android.rocket.shop.Shop;
import com.oblera.android.rocket.shop.ShopAgent;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import java.util.List;

/** Function reference to {@link ShopAgent#getShopsByUserIds}. */
final class ShopsByUserIdsFunction extends FunctionReference
    implements Function1 {

  ShopsByUserIdsFunction(final ShopAgent shopAgent) {
    // Arity is 1; the agent is stored as the receiver and cast back to ShopAgent in the typed
    // invoke.
    super(1, shopAgent);
  }

  @Override public final String getName() {
    return "getShopsByUserIds";
  }

  @Override public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(ShopAgent.class);
  }

  @Override public final String getSignature() {
    return "getShopsByUserIds(Ljava/util/List;)Lio/reactivex/Single;";
  }

  @Override public Object invoke(Object userIds) {
    return invoke((List<String>) userIds);
  }

  public final Single<List<Shop>> invoke(List<String> userIds) {
    return ((ShopAgent) this.receiver).getShopsByUserIds(userIds);
  }
}
