/*
 * Adapts provideGenderMapper to a Factory. The application is pulled from its provider at each get
 * and passed to the module.
 */
package com.oblera.android.rocket.features.navigation.profile.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.oblera.android.rocket.RocketApplication;

import javax.inject.Provider;

public final class EditProfileModule_ProvideGenderMapperFactory
    implements Factory<GenderMapper> {
  private final EditProfileModule module;
  private final Provider<RocketApplication> contextProvider;

  public EditProfileModule_ProvideGenderMapperFactory(
      EditProfileModule module,
      Provider<RocketApplication> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GenderMapper get() {
    // contextProvider.get runs on every call, before the module method. A null mapper throws
    // NullPointerException with the message instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideGenderMapper(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenderMapper> create(
      EditProfileModule module,
      Provider<RocketApplication> contextProvider) {
    return
        new EditProfileModule_ProvideGenderMapperFactory(module, contextProvider);
  }
}
