/*
 * Supplies ProfileProperties for injection. With no dependencies, one shared INSTANCE serves every
 * caller, yet get still builds a new ProfileProperties on each call.
 */
package com.oblera.android.rocket.features.navigation.profile.edit.tracking;

import dagger.internal.Factory;

public final class ProfileProperties_Factory implements Factory<ProfileProperties> {
  public static final ProfileProperties_Factory INSTANCE = new ProfileProperties_Factory();

  @Override
  public ProfileProperties get() {
    return newInstance();
  }

  public static ProfileProperties_Factory create() {
    return INSTANCE;
  }

  public static ProfileProperties newInstance() {
    return new ProfileProperties();
  }
}
