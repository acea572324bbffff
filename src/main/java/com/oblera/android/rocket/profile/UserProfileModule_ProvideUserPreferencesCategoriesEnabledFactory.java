/*
 * Supplies the Boolean for whether user preference categories are enabled. get() fetches a
 * HoustonConfigs from its provider and hands it, with the module, to the static
 * provideUserPreferencesCategoriesEnabled, which returns the module's answer unchanged.
 */
package com.oblera.android.rocket.profile;

import com.oblera.android.rocket.houston.HoustonConfigs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileModule_ProvideUserPreferencesCategoriesEnabledFactory
    implements Factory<Boolean> {
  public final UserProfileModule module;

  public final Provider<HoustonConfigs> houstonConfigsProvider;

  public UserProfileModule_ProvideUserPreferencesCategoriesEnabledFactory(
      UserProfileModule module, Provider<HoustonConfigs> houstonConfigsProvider) {
    this.module = module;
    this.houstonConfigsProvider = houstonConfigsProvider;
  }

  @Override
  public Boolean get() {
    // The primitive boolean from the static method is autoboxed to Boolean here. No null check is
    // needed, unlike the object-returning factory, because a primitive cannot be null.
    return provideUserPreferencesCategoriesEnabled(module, houstonConfigsProvider.get());
  }

  public static UserProfileModule_ProvideUserPreferencesCategoriesEnabledFactory create(
      UserProfileModule module, Provider<HoustonConfigs> houstonConfigsProvider) {
    return new UserProfileModule_ProvideUserPreferencesCategoriesEnabledFactory(
        module, houstonConfigsProvider);
  }

  public static boolean provideUserPreferencesCategoriesEnabled(
      UserProfileModule instance, HoustonConfigs houstonConfigs) {
    return instance.provideUserPreferencesCategoriesEnabled(houstonConfigs);
  }
}
