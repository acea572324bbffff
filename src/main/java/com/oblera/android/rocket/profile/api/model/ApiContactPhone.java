/*
 * Holds a contact phone number that Gson reads from the "e164" and "national" JSON keys, leaving
 * each field null when its key is absent.
 */
package com.oblera.android.rocket.profile.api.model;

import com.google.gson.annotations.SerializedName;

public class ApiContactPhone {
    @SerializedName("e164")
    public String e164;

    @SerializedName("national")
    public String national;

    public String getE164() {
        return e164;
    }

    public String getNational() {
        return national;
    }
}
