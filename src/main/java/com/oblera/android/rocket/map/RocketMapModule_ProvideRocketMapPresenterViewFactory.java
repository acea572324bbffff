package com.oblera.android.rocket.map;

import b.a.b_2;
import b.a.d_2;

/**
 * Supplies the view held by the module given at construction.
 */
public final class RocketMapModule_ProvideRocketMapPresenterViewFactory implements b_2<RocketMapPresenter.View> {
  private final RocketMapModule module;

  public RocketMapModule_ProvideRocketMapPresenterViewFactory(RocketMapModule module) {
    this.module = module;
  }

  @Override
  public RocketMapPresenter.View get() {
    // Asks the module on every call; the module always returns the view it was built with.
    return d_2.a(
        module.provideRocketMapPresenterView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<RocketMapPresenter.View> create(RocketMapModule module) {
    return new RocketMapModule_ProvideRocketMapPresenterViewFactory(module);
  }

  /** Proxies {@link RocketMapModule#provideRocketMapPresenterView()}. */
  public static RocketMapPresenter.View proxyProvideRocketMapPresenterView(
      RocketMapModule instance) {
    // Calls the module directly, bypassing the wrapper that get() applies.
    return instance.provideRocketMapPresenterView();
  }
}
