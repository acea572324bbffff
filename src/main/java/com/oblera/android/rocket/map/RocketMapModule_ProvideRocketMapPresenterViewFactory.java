/*
 * Supplies the presenter view held by a RocketMapModule. get asks the module on each call and
 * throws if it returns null, while the static proxy returns the module's result unchecked, null
 * included.
 */
package com.oblera.android.rocket.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RocketMapModule_ProvideRocketMapPresenterViewFactory implements Factory<RocketMapPresenter.View> {
  /**
   * Fixed at construction; every get reads from this module.
   */
  private final RocketMapModule module;

  public RocketMapModule_ProvideRocketMapPresenterViewFactory(RocketMapModule module) {
    this.module = module;
  }

  @Override
  public RocketMapPresenter.View get() {
    return Preconditions.checkNotNull(
        module.provideRocketMapPresenterView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RocketMapPresenter.View> create(RocketMapModule module) {
    return new RocketMapModule_ProvideRocketMapPresenterViewFactory(module);
  }

  /** Proxies {@link RocketMapModule#provideRocketMapPresenterView()}. */
  public static RocketMapPresenter.View proxyProvideRocketMapPresenterView(
      RocketMapModule instance) {
    return instance.provideRocketMapPresenterView();
  }
}
