package com.oblera.login.model;

import android.os.Parcelable;

/**
 * A signed-in user, as the SDK knows it from the tokens. Either id may be null.
 */
public interface User extends Parcelable {

    /**
     * @return the subject ("sub") of the ID token
     */
    String getSubjectId();

    /**
     * @return the user id of the legacy login, as returned with the access token
     */
    String getLegacyUserId();
}
