package com.oblera.android.rocket.features.navigation.profile.edit;

import b.a.b_2;
import b.a.d_2;

import com.oblera.android.rocket.RocketApplication;

import javax.a.a_2;

/**
 * The application is read from contextProvider on every get(), not when the factory is created.
 */
public final class EditProfileModule_ProvideGenderMapperFactory
    implements b_2<GenderMapper> {
  private final EditProfileModule module;
  private final a_2<RocketApplication> contextProvider;

  public EditProfileModule_ProvideGenderMapperFactory(
      EditProfileModule module,
      a_2<RocketApplication> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GenderMapper get() {
    return d_2.a(
        module.provideGenderMapper(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The module is passed in by the caller and held as given.
   */
  public static b_2<GenderMapper> create(
      EditProfileModule module,
      a_2<RocketApplication> contextProvider) {
    return
        new EditProfileModule_ProvideGenderMapperFactory(module, contextProvider);
  }
}
