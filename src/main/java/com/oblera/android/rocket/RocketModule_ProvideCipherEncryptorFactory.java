package com.oblera.android.rocket;

import com.oblera.android.rocket.utils.encryptor.Encryptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A factory for the Encryptor binding of {@link RocketModule}. Nothing is cached here: every get()
 * asks the module again.
 *
 * @see RocketModule
 */
public final class RocketModule_ProvideCipherEncryptorFactory implements Factory<Encryptor> {
  public final RocketModule module;

  public RocketModule_ProvideCipherEncryptorFactory(RocketModule module) {
    this.module = module;
  }

  @Override
  public Encryptor get() {
    return provideCipherEncryptor(module);
  }

  public static RocketModule_ProvideCipherEncryptorFactory create(RocketModule module) {
    return new RocketModule_ProvideCipherEncryptorFactory(module);
  }

  public static Encryptor provideCipherEncryptor(RocketModule instance) {
    return Preconditions.checkNotNull(instance.provideCipherEncryptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
