/*
 * Supplies the RocketApplication by calling the module's provideApplication on each get call,
 * throwing a NullPointerException with the given message if it returns null instead of passing
 * null on.
 */
package com.oblera.android.rocket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RocketModule_ProvideApplicationFactory implements Factory<RocketApplication> {
  private final RocketModule module;

  public RocketModule_ProvideApplicationFactory(RocketModule module) {
    this.module = module;
  }

  @Override
  public RocketApplication get() {
    return Preconditions.checkNotNull(
        module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RocketApplication> create(RocketModule module) {
    return new RocketModule_ProvideApplicationFactory(module);
  }
}
