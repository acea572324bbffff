/*
 * Maps the full profile object of a JSON response. Gson fills each field from the key named in its
 * @SerializedName and leaves the field null when that key is absent. Nested objects go to
 * ApiAvatar, ApiUserPreferences and ApiContactPhone, and the gender value goes to the Gender type.
 * Dates arrive as raw strings, and the getters return the stored values unchanged.
 */
package com.oblera.android.rocket.profile.api.model;

import com.google.gson.annotations.SerializedName;
import com.oblera.android.rocket.profile.model.Gender;

public class ApiProfile {

    /**
     * The JSON key "avatar" lands in apiAvatar. Because the Java name differs from the key,
     * renaming the field does not change which JSON it reads.
     */
    @SerializedName("avatar")
    public ApiAvatar apiAvatar;
    @SerializedName("displayName")
    public String displayName;
    @SerializedName("preferences")
    public ApiUserPreferences preferences;
    /**
     * Filled from the "gender" key by Gson's conversion for the Gender type.
     */
    @SerializedName("gender")
    public Gender gender;
    @SerializedName("contactPhone")
    public ApiContactPhone contactPhone;
    /**
     * Reads the JSON key "birthday", not "birthDate", and keeps the raw string from the response.
     */
    @SerializedName("birthday")
    public String birthDate;
    @SerializedName("memberSince")
    public String memberSince;
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("email")
    public String email;
    @SerializedName("phoneNumber")
    public String phoneNumber;

    public ApiAvatar getAvatar() {
        return apiAvatar;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public ApiContactPhone getContactPhone() {
        return contactPhone;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public Gender getGender() {
        return gender;
    }

    public String getMemberSince() {
        return memberSince;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public ApiUserPreferences getPreferences() {
        return preferences;
    }

    public String getUuid() {
        return uuid;
    }

    @Override
    public String toString() {
        // Builds a one-line text of the profile fields for logging; nested objects print through
        // their own toString.
        return "ApiProfile{" +
                "memberSince='" + memberSince + '\'' +
                ", email='" + email + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", uuid='" + uuid + '\'' +
                ", apiAvatar=" + apiAvatar +
                ", displayName='" + displayName + '\'' +
                ", preferences=" + preferences +
                ", gender=" + gender +
                ", contactPhone=" + contactPhone +
                '}';
    }
}
