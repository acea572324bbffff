/*
 * Declares conversion between Gender values and strings, in both directions.
 */
package com.oblera.android.rocket.features.navigation.profile.edit;

import com.oblera.android.rocket.profile.model.Gender;

public interface GenderMapper {
  String map(Gender gender);

  Gender reverseMap(String genderStr);
}
