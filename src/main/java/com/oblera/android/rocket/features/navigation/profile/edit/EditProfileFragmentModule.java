/*
 * Supplies the GenderMapper as a ResourcesGenderMapper built on the given Android Context.
 */
package com.oblera.android.rocket.features.navigation.profile.edit;

import android.content.Context;

public final class EditProfileFragmentModule {

  public final GenderMapper provideGenderMapper(Context context) {
    return new ResourcesGenderMapper(context);
  }
}
