/*
 * Adapts provideBirthDateMapper to a Factory. Each get calls the module again, so every call
 * yields whatever the module returns; a null result throws NullPointerException with the given
 * message.
 */
package com.oblera.android.rocket.features.navigation.profile.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditProfileModule_ProvideBirthDateMapperFactory
    implements Factory<DateMapper> {
  private final EditProfileModule module;

  public EditProfileModule_ProvideBirthDateMapperFactory(EditProfileModule module) {
    this.module = module;
  }

  @Override
  public DateMapper get() {
    return Preconditions.checkNotNull(
        module.provideBirthDateMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DateMapper> create(EditProfileModule module) {
    return
        new EditProfileModule_ProvideBirthDateMapperFactory(module);
  }
}
