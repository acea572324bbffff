package com.oblera.android.rocket.helpcenter;

import b.a.b_2;
import b.a.d_2;

public final class HelpCenterModule_ProvideApolloClientFactory implements b_2<com.b.a.b_2> {
  private final HelpCenterModule module;

  public HelpCenterModule_ProvideApolloClientFactory(HelpCenterModule module) {
    this.module = module;
  }

  /**
   * Calls provideApolloClient again on every get, so nothing is cached here. The message forbids a
   * null result.
   */
  @Override
  public com.b.a.b_2 get() {
    return d_2.a(module.provideApolloClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<com.b.a.b_2> create(HelpCenterModule module) {
    return new HelpCenterModule_ProvideApolloClientFactory(module);
  }
}
