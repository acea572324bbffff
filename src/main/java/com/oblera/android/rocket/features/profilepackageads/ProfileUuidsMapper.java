/*
 * Maps a profile to an immutable one-item list that holds its uuid, which is the input form the
 * lookup of shops by user ids takes.
 */
package com.oblera.android.rocket.features.profilepackageads;

import com.oblera.android.rocket.profile.model.Profile;

import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

final class ProfileUuidsMapper implements Function<Profile, List<String>> {

  public static final ProfileUuidsMapper INSTANCE = new ProfileUuidsMapper();

  @Override public final List<String> apply(final Profile profile) {
    return Collections.singletonList(profile.getUuid());
  }
}
