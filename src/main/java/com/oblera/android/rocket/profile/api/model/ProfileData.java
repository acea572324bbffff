/*
 * Wraps the top-level JSON object whose "profile" key holds the full ApiProfile.
 */
package com.oblera.android.rocket.profile.api.model;

import com.google.gson.annotations.SerializedName;

public class ProfileData {

    @SerializedName("profile")
    public ApiProfile profile;

    public ApiProfile getProfile() {
        return profile;
    }

    @Override
    public String toString() {
        // Prints the wrapped profile through ApiProfile.toString, or "null" when it is absent.
        return "ClassPojo [profile = " + profile + "]";
    }
}
