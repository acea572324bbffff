/*
 * Maps a smaller profile object from JSON: uuid, displayName, memberSince, avatar and
 * contactPhone. Gson fills these by the keys in @SerializedName and leaves a field null when its
 * key is absent. The getters return stored values unchanged, and toString prints all five fields
 * for logging.
 */
package com.oblera.android.rocket.profile.api.model;

import com.google.gson.annotations.SerializedName;

public class ApiPublicProfile {
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("displayName")
    public String displayName;
    @SerializedName("memberSince")
    public String memberSince;
    /**
     * Uses the same "avatar" key and ApiAvatar type as ApiProfile, so both classes parse the same
     * avatar JSON.
     */
    @SerializedName("avatar")
    public ApiAvatar avatar;
    @SerializedName("contactPhone")
    public ApiContactPhone contactPhone;

    public ApiAvatar getAvatar() {
        return avatar;
    }

    public ApiContactPhone getContactPhone() {
        return contactPhone;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getMemberSince() {
        return memberSince;
    }

    public String getUuid() {
        return uuid;
    }

    @Override
    public String toString() {
        return "ApiPublicProfile{" +
                "uuid='" + uuid + '\'' +
                ", displayName='" + displayName + '\'' +
                ", memberSince='" + memberSince + '\'' +
                ", avatar=" + avatar +
                ", contactPhone=" + contactPhone +
                '}';
    }
}
