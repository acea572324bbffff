/*
 * Builds a RocketMapModule from a view taken from a Provider, once per get call. The static helper
 * takes an Object and casts it to the view type, so a wrong type fails with ClassCastException.
 */
package com.oblera.android.rocket.map;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RocketMapModule_Factory implements Factory<RocketMapModule> {
  private final Provider<RocketMapPresenter.View> viewProvider;

  public RocketMapModule_Factory(Provider<RocketMapPresenter.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RocketMapModule get() {
    return new RocketMapModule(viewProvider.get());
  }

  public static Factory<RocketMapModule> create(Provider<RocketMapPresenter.View> viewProvider) {
    return new RocketMapModule_Factory(viewProvider);
  }

  public static RocketMapModule newRocketMapModule(Object view) {
    return new RocketMapModule((RocketMapPresenter.View) view);
  }
}
