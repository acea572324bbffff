/*
 * Supplies the version name string from HelpCenterModule.provideVersionName on each get. A null
 * string fails with the given message instead of reaching the consumer.
 */
package com.oblera.android.rocket.helpcenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpCenterModule_ProvideVersionNameFactory implements Factory<String> {
  private final HelpCenterModule module;

  public HelpCenterModule_ProvideVersionNameFactory(HelpCenterModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(module.provideVersionName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(HelpCenterModule module) {
    return new HelpCenterModule_ProvideVersionNameFactory(module);
  }
}
