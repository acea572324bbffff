package com.oblera.login.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.oblera.login.internal.network.response.SignupResponse;
import com.oblera.login.internal.util.Preconditions;

/**
 * Holds the response status of a signup check request.
 */
public final class SignupStatus implements Parcelable {

    public static final Parcelable.Creator<SignupStatus> CREATOR = new Parcelable.Creator<SignupStatus>() {

        @Override
        public SignupStatus createFromParcel(Parcel source) {
            Preconditions.checkNotNull(source);
            return new SignupStatus(source);
        }

        @Override
        public SignupStatus[] newArray(int size) {
            return new SignupStatus[size];
        }
    };

    private final String identifier;
    private final boolean exists;
    private final boolean available;
    private final boolean verified;

    /**
     * Fields are read in the same order writeToParcel writes them, and reordering either side
     * shifts every later value.
     */
    private SignupStatus(Parcel parcel) {
        this.identifier = parcel.readString();
        // Booleans travel as ints, 1 for true and 0 for false. Any nonzero value reads back as
        // true.
        this.exists = parcel.readInt() != 0;
        this.available = parcel.readInt() != 0;
        this.verified = parcel.readInt() != 0;
    }

    /**
     * The response is dereferenced immediately, so it must not be null. The identifier is stored
     * as given and may be null.
     */
    public SignupStatus(String identifier, SignupResponse response) {
        this.identifier = identifier;
        this.exists = response.exists();
        this.available = response.isAvailable();
        this.verified = response.isVerified();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Whether the identifier exists or not.
     *
     * @return true if it exists
     */
    public boolean exists() {
        return exists;
    }

    /**
     * Get the provided identifier.
     *
     * @return Identifier
     */
    public String getIdentifier() {
        return identifier;
    }

    /**
     * Whether the identifier is available or not.
     *
     * @return true if it's available
     */
    public boolean isAvailable() {
        return available;
    }

    /**
     * Whether the identifier is verified or not.
     *
     * @return true if it's verified
     */
    public boolean isVerified() {
        return verified;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identifier);
        dest.writeInt(exists ? 1 : 0);
        dest.writeInt(available ? 1 : 0);
        dest.writeInt(verified ? 1 : 0);
    }
}
