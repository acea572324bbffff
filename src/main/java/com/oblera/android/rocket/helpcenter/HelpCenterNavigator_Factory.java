package com.oblera.android.rocket.helpcenter;

import b.a.b_2;

import javax.a.a_2;

public final class HelpCenterNavigator_Factory implements b_2<HelpCenterNavigator> {
  private final a_2<HelpCenterBuilder> builderProvider;

  public HelpCenterNavigator_Factory(a_2<HelpCenterBuilder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public HelpCenterNavigator get() {
    //noinspection ConstantConditions
    return new HelpCenterNavigator(builderProvider.get());
  }

  public static b_2<HelpCenterNavigator> create(a_2<HelpCenterBuilder> builderProvider) {
    return new HelpCenterNavigator_Factory(builderProvider);
  }
}
