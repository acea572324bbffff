/*
 * Immutable holder for one avatar image URL, readable by field or getter.
 */
package com.oblera.android.rocket.profile.model;

public class Avatar {

    public final String url;

    public Avatar(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
