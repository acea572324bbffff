/*
 * Dagger factory that yields ActivityResultHelper by calling provideActivityResultHelper on a
 * given ProfileActivityModule.Companion instance, with the activity taken from its provider. The
 * static method does both the call and the null check, so get and any direct caller share one
 * path.
 */
package com.oblera.android.rocket.features.profile;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.utils.ActivityResultHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileActivityModule_Companion_ProvideActivityResultHelperFactory implements Factory<ActivityResultHelper> {
  public final ProfileActivityModule.Companion module;

  public final Provider<ProfileActivity> profileActivityProvider;

  public ProfileActivityModule_Companion_ProvideActivityResultHelperFactory(
      ProfileActivityModule.Companion module,
      Provider<ProfileActivity> profileActivityProvider) {
    this.module = module;
    this.profileActivityProvider = profileActivityProvider;
  }

  @Override
  public ActivityResultHelper get() {
    return provideActivityResultHelper(module, profileActivityProvider.get());
  }

  public static ProfileActivityModule_Companion_ProvideActivityResultHelperFactory create(
      ProfileActivityModule.Companion module,
      Provider<ProfileActivity> profileActivityProvider) {
    return new ProfileActivityModule_Companion_ProvideActivityResultHelperFactory(module, profileActivityProvider);
  }

  public static ActivityResultHelper provideActivityResultHelper(
      ProfileActivityModule.Companion instance, ProfileActivity profileActivity) {
    ActivityResultHelper helper = instance.provideActivityResultHelper(profileActivity);
    // Preconditions.checkNotNull throws NullPointerException with the quoted message if the
    // Companion returns null, so a null helper is never handed on for injection.
    Preconditions.checkNotNull(helper, "Cannot return null from a non-@Nullable @Provides method");
    return helper;
  }
}
