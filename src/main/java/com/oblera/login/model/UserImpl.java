/*
 * Builds the user model from an access token and carries it across Android parcels. The nested
 * Factory, a lazily created singleton, takes the subject from the id token's middle segment and
 * copies the legacy user id straight from the token. Both values are then written to and read from
 * a Parcel in that same order.
 */
package com.oblera.login.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.google.gson.Gson;
import com.oblera.login.internal.network.response.AccessToken;
import com.oblera.login.internal.util.Preconditions;

import java.nio.charset.Charset;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UserImpl implements User {

    /**
     * Creates {@link UserImpl} instances.
     */
    public static class Factory {

        /**
         * Returns the one shared Factory, created through the holder class below.
         */
        public static Factory getInstance() {
            return Loader.INSTANCE;
        }

        /**
         * Extract sub from BASE64 String.
         *
         * @param idToken String version of idToken
         * @return subject if extracted.
         */
        String extractSubject(final String idToken) {
            // A null or empty token, or one without two dots, gives null.
            if (idToken != null && !idToken.isEmpty()) {
                Pattern base64Pattern = Pattern.compile("\\.(.*?)\\.");
                Matcher matcher = base64Pattern.matcher(idToken);
                if (matcher.find()) {
                    // group() includes both dots, so they are stripped, and '-' and '_' are mapped
                    // back to '+' and '/' to turn base64url into standard Base64. For
                    // "aaa.bbb.ccc" the match is ".bbb.", and "bbb" is decoded.
                    String sIDTokenJson = new String(Base64.decode(matcher.group().replace(".", "").replace('-', '+').replace('_', '/'), Base64.DEFAULT), Charset.forName("ISO_8859_1"));

                    // Parses the decoded payload as a generic map and returns its "sub" entry, or
                    // null if there is none.
                    return (String) new Gson().fromJson(sIDTokenJson, Map.class).get("sub");
                }
            }
            return null;
        }

        /**
         * Composes a {@link UserImpl} object and returns it.
         *
         * @param accessToken nonNull access token.
         * @return a {@link UserImpl} instance.
         */
        public UserImpl createFrom(final AccessToken accessToken) {
            Preconditions.checkNotNull(accessToken);

            UserImpl userImpl = new UserImpl();
            // The subject stays null when the id token has no segment between two dots.
            userImpl.subjectId = extractSubject(accessToken.getIdToken());
            userImpl.legacyUserId = accessToken.getLegacyUserId();

            return userImpl;
        }

        /**
         * The JVM initializes this class once, on the first getInstance call, so the Factory is
         * built only when first needed.
         */
        private static final class Loader {
            static final Factory INSTANCE = new Factory();
        }
    }

    public static final Parcelable.Creator<UserImpl> CREATOR = new Parcelable.Creator<UserImpl>() {
        @Override
        public UserImpl createFromParcel(final Parcel source) {
            Preconditions.checkNotNull(source);

            return new UserImpl(source);
        }

        @Override
        public UserImpl[] newArray(final int size) {
            return new UserImpl[size];
        }
    };

    private String subjectId;
    private String legacyUserId;

    private UserImpl() {}

    /**
     * Reads in the order writeToParcel writes; changing one without the other would swap the two
     * fields.
     */
    private UserImpl(final Parcel parcel) {
        this.subjectId = parcel.readString();
        this.legacyUserId = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getLegacyUserId() {
        return this.legacyUserId;
    }

    @Override
    public String getSubjectId() {
        return this.subjectId;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.subjectId);
        dest.writeString(this.legacyUserId);
    }
}
