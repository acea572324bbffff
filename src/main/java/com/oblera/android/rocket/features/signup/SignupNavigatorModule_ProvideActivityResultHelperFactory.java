package com.oblera.android.rocket.features.signup;

import b.a.b_2;
import b.a.d_2;

import com.oblera.android.rocket.utils.ActivityResultHelper;

public final class SignupNavigatorModule_ProvideActivityResultHelperFactory
        implements b_2<ActivityResultHelper> {
  private final SignupNavigatorModule module;

  public SignupNavigatorModule_ProvideActivityResultHelperFactory(SignupNavigatorModule module) {
    this.module = module;
  }

  @Override
  public ActivityResultHelper get() {
    return d_2.a(module.provideActivityResultHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<ActivityResultHelper> create(SignupNavigatorModule module) {
    return new SignupNavigatorModule_ProvideActivityResultHelperFactory(module);
  }
}
