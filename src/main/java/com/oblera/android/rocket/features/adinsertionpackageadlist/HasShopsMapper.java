/*
 * Maps a list of shops to true when it holds at least one shop and to false when it is empty. A
 * null list throws NullPointerException.
 */
package com.oblera.android.rocket.features.adinsertionpackageadlist;

import com.oblera.android.rocket.shop.Shop;

import java.util.List;

import io.reactivex.functions.Function;

public final class HasShopsMapper implements Function<List<Shop>, Boolean> {

  public static final HasShopsMapper INSTANCE = new HasShopsMapper();

  @Override
  public final Boolean apply(List<Shop> it) {
    return !it.isEmpty();
  }
}
