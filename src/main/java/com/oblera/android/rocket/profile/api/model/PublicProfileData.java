/*
 * Wraps the top-level JSON object whose "profile" key holds an ApiPublicProfile, using the same
 * key as ProfileData.
 */
package com.oblera.android.rocket.profile.api.model;

import com.google.gson.annotations.SerializedName;

public class PublicProfileData {
    @SerializedName("profile")
    public ApiPublicProfile profile;

    public ApiPublicProfile getProfile() {
        return profile;
    }

    @Override
    public String toString() {
        // Prints the wrapped profile through ApiPublicProfile.toString, or "null" when it is
        // absent.
        return "ClassPojo [profile = " + profile + "]";
    }
}
