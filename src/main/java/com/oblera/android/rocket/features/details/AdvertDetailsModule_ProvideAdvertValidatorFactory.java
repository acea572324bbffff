/*
 * Wraps AdvertDetailsModule so each get() asks the module for a new AdvertValidator and rejects a
 * null result with a NullPointerException; proxyProvideAdvertValidator calls the module directly
 * without that check.
 */
package com.oblera.android.rocket.features.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvertDetailsModule_ProvideAdvertValidatorFactory implements Factory<AdvertValidator> {
  private final AdvertDetailsModule module;

  public AdvertDetailsModule_ProvideAdvertValidatorFactory(AdvertDetailsModule module) {
    this.module = module;
  }

  @Override
  public AdvertValidator get() {
    return Preconditions.checkNotNull(
        module.provideAdvertValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module; no validator is built until get().
   */
  public static Factory<AdvertValidator> create(AdvertDetailsModule module) {
    return new AdvertDetailsModule_ProvideAdvertValidatorFactory(module);
  }

  /**
   * Proxies {@link AdvertDetailsModule#provideAdvertValidator()}.
   */
  public static AdvertValidator proxyProvideAdvertValidator(AdvertDetailsModule instance) {
    return instance.provideAdvertValidator();
  }
}
