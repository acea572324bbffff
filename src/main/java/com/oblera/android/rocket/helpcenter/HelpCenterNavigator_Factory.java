/*
 * Builds a new HelpCenterNavigator on each get, taking its HelpCenterBuilder from the provider.
 * Navigators made this way start at the default level and have no screen handler until one is set.
 */
package com.oblera.android.rocket.helpcenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpCenterNavigator_Factory implements Factory<HelpCenterNavigator> {
  private final Provider<HelpCenterBuilder> builderProvider;

  public HelpCenterNavigator_Factory(Provider<HelpCenterBuilder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public HelpCenterNavigator get() {
    //noinspection ConstantConditions
    return new HelpCenterNavigator(builderProvider.get());
  }

  public static Factory<HelpCenterNavigator> create(Provider<HelpCenterBuilder> builderProvider) {
    return new HelpCenterNavigator_Factory(builderProvider);
  }
}
