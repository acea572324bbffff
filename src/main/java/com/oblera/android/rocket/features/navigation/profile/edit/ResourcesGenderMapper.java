package com.oblera.android.rocket.features.navigation.profile.edit;

import android.content.Context;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.profile.model.Gender;

/**
 * Maps genders to the texts shown on the edit-profile screen and back, with the app's strings.
 * Genders the user cannot pick (undisclosed, withheld) have no text: they map to an empty string,
 * and a text that is no known gender maps back to undisclosed.
 */
public class ResourcesGenderMapper implements GenderMapper {

  private final Context context;

  public ResourcesGenderMapper(Context context) {
    this.context = context;
  }

  @Override public String map(Gender gender) {
    if (gender == null) {
      return "";
    }
    switch (gender) {
      case female:
        return context.getString(R.string.profile_gender_female);
      case male:
        return context.getString(R.string.profile_gender_male);
      case other:
        return context.getString(R.string.profile_gender_other);
      default:
        return "";
    }
  }

  @Override public Gender reverseMap(String genderStr) {
    for (Gender gender : Gender.values()) {
      if (!map(gender).isEmpty() && map(gender).equals(genderStr)) {
        return gender;
      }
    }
    return Gender.undisclosed;
  }
}
