/*
 * Address component of a location result, read by Gson from long_name and types, and made
 * Parcelable so it can pass through Android Parcels.
 */
package com.oblera.domain.messaging.repositories.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class LocationApiResultAddressComponentItem implements Parcelable {

    /**
     * Raw Creator the platform uses to rebuild items from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new LocationApiResultAddressComponentItem.Creator();

    @SerializedName("long_name")
    public final String longName;

    @SerializedName("types")
    public final String[] types;

    public LocationApiResultAddressComponentItem(String longName, String[] types) {
        this.longName = longName;
        this.types = types;
    }

    public final String getLongName() {
        return longName;
    }

    public final String[] getTypes() {
        return types;
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes longName and then types; createFromParcel must read in this same order or the fields
     * shift.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(longName);
        parcel.writeStringArray(types);
    }

    public static final class Creator implements Parcelable.Creator {

        public final Object createFromParcel(Parcel in) {
            return new LocationApiResultAddressComponentItem(in.readString(), in.createStringArray());
        }

        public final Object[] newArray(int size)
        {
            return new LocationApiResultAddressComponentItem[size];
        }
    }
}
