/*
 * Supplies the reply-time String through ShopActivityModule's static entry point rather than a
 * held Companion, fetching the activity from its provider on each get().
 */
package com.oblera.android.rocket.features.shop;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopActivityModule_ProvideReplyTimeTextFactory implements Factory<String> {
  public final Provider<ShopActivity> shopActivityProvider;

  public ShopActivityModule_ProvideReplyTimeTextFactory(
      Provider<ShopActivity> shopActivityProvider) {
    this.shopActivityProvider = shopActivityProvider;
  }

  @Override
  public String get() {
    return provideReplyTimeText(shopActivityProvider.get());
  }

  public static ShopActivityModule_ProvideReplyTimeTextFactory create(
      Provider<ShopActivity> shopActivityProvider) {
    return new ShopActivityModule_ProvideReplyTimeTextFactory(shopActivityProvider);
  }

  public static String provideReplyTimeText(ShopActivity shopActivity) {
    String replyTimeText = ShopActivityModule.provideReplyTimeText(shopActivity);
    // Throws NullPointerException on a null result; the static entry forwards to Companion, which
    // falls back to an empty string.
    Preconditions.checkNotNull(replyTimeText, "Cannot return null from a non-@Nullable @Provides method");
    return replyTimeText;
  }
}
