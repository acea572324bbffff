/*
 * An enum of package states that can be written to and read from a Parcel. writeToParcel stores
 * the constant's name, and CREATOR turns that name back into the constant with Enum.valueOf. Each
 * constant also holds a mutable status string, which starts out equal to its own name.
 */
package com.oblera.android.rocket.rest.model.paidads;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public enum PackageStatus implements Parcelable {
    ACTIVE("ACTIVE"),
    CONSUMED("CONSUMED"),
    UNKNOWN("UNKNOWN");

    private String status;


    PackageStatus(String status) {
        this.status = status;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Enum constants are singletons, so a new status is seen by every user in the process, but the
     * parcel carries name() and not this string.
     */
    public final void setStatus(String status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.name());
    }

    public final static Parcelable.Creator CREATOR = new PackageStatus.Creator();

    public static final class Creator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Enum.valueOf throws if the string read is not one of the three constant names.
            return Enum.valueOf(PackageStatus.class, in.readString());
        }

        public final Object[] newArray(int size) {
            return new PackageStatus[size];
        }
    }
}
