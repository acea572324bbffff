package com.oblera.spt.tracking.sdk.rest.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The identity sent to CIS and returned by it, and broadcast by IdentityService. doTracking is
 * kept as text: "true", "false" or null when unknown.
 */
public class IdentifyData implements Parcelable {
    public String environmentId;
    public String jwe;
    public String userId;
    public String deviceId;
    public String adId;
    public String doTracking;

    public IdentifyData() {
    }

    /**
     * Fields are read in the order writeToParcel writes them.
     */
    protected IdentifyData(Parcel in) {
        environmentId = in.readString();
        jwe = in.readString();
        userId = in.readString();
        deviceId = in.readString();
        adId = in.readString();
        doTracking = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(environmentId);
        dest.writeString(jwe);
        dest.writeString(userId);
        dest.writeString(deviceId);
        dest.writeString(adId);
        dest.writeString(doTracking);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IdentifyData> CREATOR = new Creator<IdentifyData>() {
        @Override
        public IdentifyData createFromParcel(Parcel in) {
            return new IdentifyData(in);
        }

        @Override
        public IdentifyData[] newArray(int size) {
            return new IdentifyData[size];
        }
    };
}
