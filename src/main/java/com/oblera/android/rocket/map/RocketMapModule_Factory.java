package com.oblera.android.rocket.map;

import b.a.b_2;

import javax.a.a_2;

/**
 * Each get() builds a new module from the provider's current view.
 */
public final class RocketMapModule_Factory implements b_2<RocketMapModule> {
  private final a_2<RocketMapPresenter.View> viewProvider;

  public RocketMapModule_Factory(a_2<RocketMapPresenter.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RocketMapModule get() {
    return new RocketMapModule(viewProvider.get());
  }

  public static b_2<RocketMapModule> create(a_2<RocketMapPresenter.View> viewProvider) {
    return new RocketMapModule_Factory(viewProvider);
  }

  /**
   * The argument is cast, so anything that is not a RocketMapPresenter.View throws
   * ClassCastException.
   */
  public static RocketMapModule newRocketMapModule(Object view) {
    return new RocketMapModule((RocketMapPresenter.View) view);
  }
}
