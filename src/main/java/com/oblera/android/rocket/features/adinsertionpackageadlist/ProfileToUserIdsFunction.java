/*
 * Turns a profile into the user id list that the shop lookup expects. A null profile throws at
 * getUuid, and the shop-owner check's fallback then turns that error into false.
 */
package com.oblera.android.rocket.features.adinsertionpackageadlist;

import kotlin.collections.CollectionsKt;

import com.oblera.android.rocket.profile.model.Profile;

import java.util.List;

import io.reactivex.functions.Function;

public final class ProfileToUserIdsFunction implements Function<Profile, List<String>> {

  public static final ProfileToUserIdsFunction INSTANCE = new ProfileToUserIdsFunction();

  @Override
  public final List<String> apply(Profile profile) {
    // The list handed on holds just the profile's uuid.
    return CollectionsKt.listOf(profile.getUuid());
  }
}
