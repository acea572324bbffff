/*
 * Supplies the reply-time String by asking the ShopActivity provider for the activity on each
 * get() and passing it to the held Companion instance.
 */
package com.oblera.android.rocket.features.shop;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopActivityModule_Companion_ProvideReplyTimeTextFactory implements Factory<String> {
  public final ShopActivityModule.Companion module;

  public final Provider<ShopActivity> shopActivityProvider;

  public ShopActivityModule_Companion_ProvideReplyTimeTextFactory(
      ShopActivityModule.Companion module, Provider<ShopActivity> shopActivityProvider) {
    this.module = module;
    this.shopActivityProvider = shopActivityProvider;
  }

  @Override
  public String get() {
    return provideReplyTimeText(module, shopActivityProvider.get());
  }

  public static ShopActivityModule_Companion_ProvideReplyTimeTextFactory create(
      ShopActivityModule.Companion module, Provider<ShopActivity> shopActivityProvider) {
    return new ShopActivityModule_Companion_ProvideReplyTimeTextFactory(module, shopActivityProvider);
  }

  /**
   * Static form used by get(), callable directly with a Companion and an activity.
   */
  public static String provideReplyTimeText(ShopActivityModule.Companion instance,
      ShopActivity shopActivity) {
    String replyTimeText = instance.provideReplyTimeText(shopActivity);
    // Throws NullPointerException with this message on a null result; the shown Companion code
    // falls back to an empty string, so a missing extra arrives as "" instead.
    Preconditions.checkNotNull(replyTimeText, "Cannot return null from a non-@Nullable @Provides method");
    return replyTimeText;
  }
}
