/*
 * Holds the avatar object of a JSON response; Gson fills url from the "url" key.
 */
package com.oblera.android.rocket.profile.api.model;

import com.google.gson.annotations.SerializedName;

public class ApiAvatar {
    @SerializedName("url")
    public String url;

    public String getUrl() {
        return url;
    }

}
