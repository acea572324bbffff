package com.oblera.android.rocket.features.navigation.profile.edit;

import b.a.b_2;
import b.a.d_2;

/**
 * get() calls the module each time, and provideBirthDateMapper() returns a new DateMapper each
 * time.
 */
public final class EditProfileModule_ProvideBirthDateMapperFactory
    implements b_2<DateMapper> {
  private final EditProfileModule module;

  public EditProfileModule_ProvideBirthDateMapperFactory(EditProfileModule module) {
    this.module = module;
  }

  @Override
  public DateMapper get() {
    return d_2.a(
        module.provideBirthDateMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<DateMapper> create(EditProfileModule module) {
    return
        new EditProfileModule_ProvideBirthDateMapperFactory(module);
  }
}
