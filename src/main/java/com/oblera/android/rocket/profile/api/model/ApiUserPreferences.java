/*
 * Holds user preferences from JSON: a list of category strings under "categories" and a
 * showContactPhone flag.
 */
package com.oblera.android.rocket.profile.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApiUserPreferences {
    @SerializedName("categories")
    public List<String> categories;
    @SerializedName("showContactPhone")
    public Boolean showContactPhone;

    /**
     * Returns the list field itself, or null when "categories" was absent.
     */
    public List<String> getCategoryIds() {
        return categories;
    }

    /**
     * A boxed Boolean that is null when the key was absent, so unboxing it directly would throw
     * NullPointerException.
     */
    public Boolean shouldShowContactPhone() {
        return showContactPhone;
    }
}
