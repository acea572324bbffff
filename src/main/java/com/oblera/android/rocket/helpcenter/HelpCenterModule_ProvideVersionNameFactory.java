package com.oblera.android.rocket.helpcenter;

import b.a.b_2;
import b.a.d_2;

public final class HelpCenterModule_ProvideVersionNameFactory implements b_2<String> {
  private final HelpCenterModule module;

  public HelpCenterModule_ProvideVersionNameFactory(HelpCenterModule module) {
    this.module = module;
  }

  /**
   * The version name is read from the module again on every get and must not be null.
   */
  @Override
  public String get() {
    return d_2.a(module.provideVersionName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<String> create(HelpCenterModule module) {
    return new HelpCenterModule_ProvideVersionNameFactory(module);
  }
}
