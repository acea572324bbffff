/*
 * Turns a shop list into true when it holds at least one shop, so an empty list means the user
 * owns none.
 */
package com.oblera.android.rocket.features.profilepackageads;

import com.oblera.android.rocket.shop.Shop;

import io.reactivex.functions.Function;

import java.util.List;

final class ShopListNotEmptyMapper implements Function<List<Shop>, Boolean> {

  public static final ShopListNotEmptyMapper INSTANCE = new ShopListNotEmptyMapper();

  @Override public final Boolean apply(final List<Shop> shops) {
    return !shops.isEmpty();
  }
}
