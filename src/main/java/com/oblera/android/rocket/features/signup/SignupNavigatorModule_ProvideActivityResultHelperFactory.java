/*
 * Wraps the module's provideActivityResultHelper as a Factory; every get() calls the module again
 * and throws NullPointerException if it returns null.
 */
package com.oblera.android.rocket.features.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.oblera.android.rocket.utils.ActivityResultHelper;

public final class SignupNavigatorModule_ProvideActivityResultHelperFactory
        implements Factory<ActivityResultHelper> {
  private final SignupNavigatorModule module;

  public SignupNavigatorModule_ProvideActivityResultHelperFactory(SignupNavigatorModule module) {
    this.module = module;
  }

  @Override
  public ActivityResultHelper get() {
    // This class caches nothing, so each get() runs ActivityResultHelper.create again through the
    // module.
    return Preconditions.checkNotNull(module.provideActivityResultHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivityResultHelper> create(SignupNavigatorModule module) {
    return new SignupNavigatorModule_ProvideActivityResultHelperFactory(module);
  }
}
