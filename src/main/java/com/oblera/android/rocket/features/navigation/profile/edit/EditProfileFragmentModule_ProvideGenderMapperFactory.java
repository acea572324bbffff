/*
 * Dagger factory that produces a GenderMapper by reading a Context from its provider and passing
 * it to the module's provideGenderMapper. Because the module constructs a new
 * ResourcesGenderMapper on every call, each get returns a fresh mapper.
 */
package com.oblera.android.rocket.features.navigation.profile.edit;

import dagger.internal.Preconditions;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileFragmentModule_ProvideGenderMapperFactory implements Factory<GenderMapper> {
  public final EditProfileFragmentModule module;

  public final Provider<Context> contextProvider;

  public EditProfileFragmentModule_ProvideGenderMapperFactory(EditProfileFragmentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GenderMapper get() {
    return provideGenderMapper(module, contextProvider.get());
  }

  public static EditProfileFragmentModule_ProvideGenderMapperFactory create(
      EditProfileFragmentModule module, Provider<Context> contextProvider) {
    return new EditProfileFragmentModule_ProvideGenderMapperFactory(module, contextProvider);
  }

  public static GenderMapper provideGenderMapper(EditProfileFragmentModule instance,
      Context context) {
    GenderMapper proxyResult = instance.provideGenderMapper(context);
    // If the module returns null, the check throws a NullPointerException with this message at
    // creation time, so the null never reaches an injected field.
    Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
    return proxyResult;
  }
}
