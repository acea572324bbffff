/*
 * Enumerates package statuses and lets them travel inside a Parcel. writeToParcel writes the
 * constant's name() and Creator.createFromParcel reads it back with Enum.valueOf, so a constant
 * round-trips by name and not by its status field. Each constant also carries a status string that
 * starts out equal to its name.
 */
package com.oblera.android.rocket.rest.model.paidads;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public enum AdInsertionPackageStatus implements Parcelable {
    ACTIVE("ACTIVE"),
    CONSUMED("CONSUMED"),
    EXPIRED("EXPIRED"),
    CANCELLED("CANCELLED"),
    DELETED("DELETED"),
    UNKNOWN("UNKNOWN");
    
    public static final Parcelable.Creator<AdInsertionPackageStatus> CREATOR = new Creator();
    /**
     * Public and settable, but parceling writes name() and never reads this field.
     */
    public String status;

    public static final class Creator implements android.os.Parcelable.Creator<AdInsertionPackageStatus> {
        @Override // android.os.Parcelable.Creator
        public final AdInsertionPackageStatus createFromParcel(Parcel parcel) {
            if (parcel != null) {
                // valueOf throws IllegalArgumentException when the string names no constant, and
                // NullPointerException when it is null. There is no fallback to UNKNOWN on this
                // path.
                return Enum.valueOf(AdInsertionPackageStatus.class, parcel.readString());
            }
            Intrinsics.checkParameterIsNotNull(null, "in");
            throw null;
        }

        @Override // android.os.Parcelable.Creator
        public final AdInsertionPackageStatus[] newArray(int i) {
            return new AdInsertionPackageStatus[i];
        }
    }

    private AdInsertionPackageStatus(String str) {
        this.status = str;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Rejects null, so status stays non-null after any call here.
     */
    public final void setStatus(String str) {
        if (str != null) {
            this.status = str;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "<set-?>");
            throw null;
        }
    }

    @Override
    public int describeContents() {
        // Zero means the parceled form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (parcel != null) {
            parcel.writeString(name());
        } else {
            Intrinsics.checkParameterIsNotNull(null, "parcel");
            throw null;
        }
    }
}
