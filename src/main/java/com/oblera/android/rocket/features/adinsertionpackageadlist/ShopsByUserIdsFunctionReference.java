/*
 * Wraps a ShopAgent as a Kotlin function reference to its getShopsByUserIds method, so the lookup
 * can be passed around as a Function1. The agent is held as the bound receiver, and every invoke
 * delegates to it.
 */
package com.oblera.android.rocket.features.adinsertionpackageadlist;

import com.oblera.android.rocket.shop.Shop;
import com.oblera.android.rocket.shop.ShopAgent;

import java.util.List;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class ShopsByUserIdsFunctionReference extends FunctionReference implements Function1 {

  /**
   * The untyped entry point casts its argument to a list. Any non-list argument fails with
   * ClassCastException.
   */
  @Override
  public Object invoke(Object userIds) {
    return invoke((List<String>) userIds);
  }

  public final Single<List<Shop>> invoke(List<String> userIds) {
    return ((ShopAgent) receiver).getShopsByUserIds(userIds);
  }

  public ShopsByUserIdsFunctionReference(ShopAgent shopAgent) {
    super(1, shopAgent);
  }

  @Override
  public final String getName() {
    return "getShopsByUserIds";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(ShopAgent.class);
  }

  /**
   * The name, owner and signature describe the referenced method for Kotlin reflection; invoke
   * does not use them.
   */
  @Override
  public final String getSignature() {
    return "getShopsByUserIds(Ljava/util/List;)Lio/reactivex/Single;";
  }
}
