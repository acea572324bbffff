/*
 * Dagger factory for ActivityResultHelper that uses the static
 * ProfileActivityModule.provideActivityResultHelper rather than a Companion instance, so it needs
 * only the activity provider.
 */
package com.oblera.android.rocket.features.profile;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.utils.ActivityResultHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileActivityModule_ProvideActivityResultHelperFactory implements Factory<ActivityResultHelper> {
  public final Provider<ProfileActivity> profileActivityProvider;

  public ProfileActivityModule_ProvideActivityResultHelperFactory(
      Provider<ProfileActivity> profileActivityProvider) {
    this.profileActivityProvider = profileActivityProvider;
  }

  @Override
  public ActivityResultHelper get() {
    // The activity is resolved on each get and passed to the static method, which holds the null
    // check.
    return provideActivityResultHelper(profileActivityProvider.get());
  }

  public static ProfileActivityModule_ProvideActivityResultHelperFactory create(
      Provider<ProfileActivity> profileActivityProvider) {
    return new ProfileActivityModule_ProvideActivityResultHelperFactory(profileActivityProvider);
  }

  public static ActivityResultHelper provideActivityResultHelper(ProfileActivity profileActivity) {
    // The static module method forwards to ProfileActivityModule.Companion, which builds the
    // helper through ActivityResultHelper.Companion.create.
    ActivityResultHelper helper = ProfileActivityModule.provideActivityResultHelper(profileActivity);
    Preconditions.checkNotNull(helper, "Cannot return null from a non-@Nullable @Provides method");
    return helper;
  }
}
