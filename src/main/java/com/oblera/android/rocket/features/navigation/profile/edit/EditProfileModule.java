/*
 * Supplies a gender mapper built on the application, and a new DateMapper on each call.
 */
package com.oblera.android.rocket.features.navigation.profile.edit;

import com.oblera.android.rocket.RocketApplication;

public class EditProfileModule {

  public GenderMapper provideGenderMapper(RocketApplication application) {
    return new ResourcesGenderMapper(application);
  }

  public DateMapper provideBirthDateMapper() {
    return new DateMapper();
  }
}
