/*
 * Supplies a StringsAgent by calling the module's provideStringAgent on every get, with no caching
 * here, and throws a NullPointerException carrying the given message if that method returns null.
 */
package com.oblera.android.rocket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.oblera.android.rocket.utils.StringsAgent;

public final class RocketModule_ProvideStringAgentFactory implements Factory<StringsAgent> {
  private final RocketModule module;

  public RocketModule_ProvideStringAgentFactory(RocketModule module) {
    this.module = module;
  }

  @Override
  public StringsAgent get() {
    return Preconditions.checkNotNull(
        module.provideStringAgent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StringsAgent> create(RocketModule module) {
    return new RocketModule_ProvideStringAgentFactory(module);
  }
}
