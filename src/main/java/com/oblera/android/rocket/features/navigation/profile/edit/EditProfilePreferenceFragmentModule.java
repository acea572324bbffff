/*
 * Chooses the login mode from HoustonConfigs: MOBILE when the SMS-signup flag is true, EMAIL
 * otherwise, read each time the binding is provided.
 */
package com.oblera.android.rocket.features.navigation.profile.edit;

import com.oblera.android.rocket.features.auth.models.LoginMode;
import com.oblera.android.rocket.houston.HoustonConfigs;

public final class EditProfilePreferenceFragmentModule {
  public final LoginMode providesLoginMode(HoustonConfigs houstonConfigs) {
    return houstonConfigs.getAppSignupSmsEnabled() ? LoginMode.MOBILE : LoginMode.EMAIL;
  }
}
