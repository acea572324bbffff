package com.oblera.android.rocket;

import b.a.b_2;
import b.a.d_2;

import com.oblera.android.rocket.utils.StringsAgent;

/**
 * Nothing here caches the StringsAgent: every get() calls module.provideStringAgent() again.
 */
public final class RocketModule_ProvideStringAgentFactory implements b_2<StringsAgent> {
  private final RocketModule module;

  public RocketModule_ProvideStringAgentFactory(RocketModule module) {
    this.module = module;
  }

  @Override
  public StringsAgent get() {
    return d_2.a(
        module.provideStringAgent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<StringsAgent> create(RocketModule module) {
    return new RocketModule_ProvideStringAgentFactory(module);
  }
}
