/*
 * Immutable remote configuration holding endpoint strings, a minimum SDK level, a timestamp and a
 * refresh interval, with an enabled flag derived when it is built. It can be made directly,
 * through the mutable Builder, or from a Parcel, and writes itself to a Parcel for passing between
 * Android components; persistence stores it as JSON.
 */
package com.oblera.spt.tracking.sdk.configuration;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.TimeUnit;

public final class Config implements Parcelable {

    /**
     * Boxed so the parcel form can carry a null state besides true and false.
     */
    public final Boolean isEnabled;
    public final int minVersion;
    public final String cis;
    public final String datacollector;
    public final String comment;
    public final long timestamp;
    /**
     * Milliseconds; the default constructor uses one day, 86,400,000.
     */
    public final long cisRefreshInterval;

    public Config() {
        // minVersion Integer.MAX_VALUE and null endpoints make this default always disabled, since
        // cis is null.
        this(Integer.MAX_VALUE,null, null, null, System.currentTimeMillis(), TimeUnit.DAYS.toMillis(1));
    }

    public Config(int minVersion, String cis, String datacollector, String comment,
                    long timestamp, long cisRefreshInterval) {
        this.minVersion = minVersion;
        this.cis = cis;
        this.datacollector = datacollector;
        this.comment = comment;
        this.timestamp = timestamp;
        // Enabled only when the running SDK level is at least minVersion and both endpoints are
        // set: minVersion 16 on level 21 with both set gives true, and a missing datacollector
        // gives false.
        this.isEnabled = Build.VERSION.SDK_INT >= minVersion && cis != null && datacollector != null;
        this.cisRefreshInterval = cisRefreshInterval;
    }

    /**
     * Unset builder fields stay 0 or null, so minVersion 0 passes the level check and timestamp is
     * 0 unless set.
     */
    public Config(Builder builder) {
        this.minVersion = builder.minVersion;
        this.cis = builder.cis;
        this.datacollector = builder.datacollector;
        this.comment = builder.comment;
        this.timestamp = builder.timestamp;
        this.isEnabled = Build.VERSION.SDK_INT >= minVersion && cis != null && datacollector != null;
        this.cisRefreshInterval = builder.cisRefreshInterval;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Config config = (Config) o;

        // timestamp takes part, so two configs fetched at different times are never equal even
        // with the same content.
        return minVersion == config.minVersion && timestamp == config.timestamp && cisRefreshInterval == config.cisRefreshInterval
                && (isEnabled != null ? isEnabled.equals(config.isEnabled) : config.isEnabled == null)
                && (cis != null ? cis.equals(config.cis) : config.cis == null)
                && (datacollector != null ? datacollector.equals(config.datacollector) : config.datacollector == null)
                && (comment != null ? comment.equals(config.comment) : config.comment == null);

    }

    @Override
    public int hashCode() {
        int result = isEnabled != null ? isEnabled.hashCode() : 0;
        result = 31 * result + minVersion;
        result = 31 * result + (cis != null ? cis.hashCode() : 0);
        result = 31 * result + (datacollector != null ? datacollector.hashCode() : 0);
        result = 31 * result + (comment != null ? comment.hashCode() : 0);
        // Longs are folded by XOR of their high and low 32 bits before being mixed in with the
        // usual factor 31.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + (int) (cisRefreshInterval ^ (cisRefreshInterval >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "Config{" +
                "isEnabled=" + isEnabled +
                ", minVersion=" + minVersion +
                ", cis='" + cis + '\'' +
                ", datacollector='" + datacollector + '\'' +
                ", comment='" + comment + '\'' +
                ", timestamp=" + timestamp +
                ", cisRefreshInterval=" + cisRefreshInterval +
                '}';
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; isEnabled is taken from the
     * parcel, not recomputed, so it keeps the sender's value.
     */
    protected Config(Parcel in) {
        byte isEnabledVal = in.readByte();
        // Byte 2 means null, 0 means false and any other value true.
        isEnabled = isEnabledVal == 0x02 ? null : isEnabledVal != 0x00;
        minVersion = in.readInt();
        cis = in.readString();
        datacollector = in.readString();
        comment = in.readString();
        timestamp = in.readLong();
        cisRefreshInterval = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (isEnabled == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (isEnabled ? 0x01 : 0x00));
        }
        dest.writeInt(minVersion);
        dest.writeString(cis);
        dest.writeString(datacollector);
        dest.writeString(comment);
        dest.writeLong(timestamp);
        dest.writeLong(cisRefreshInterval);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<Config> CREATOR = new Creator<Config>() {
        @Override
        public Config createFromParcel(Parcel in) {
            return new Config(in);
        }

        @Override
        public Config[] newArray(int size) {
            return new Config[size];
        }
    };

    /**
     * Mutable holder whose setters return void, so calls cannot be chained; build() derives
     * isEnabled from the values set.
     */
    public static class Builder {
        private int minVersion;
        private String cis;
        private String datacollector;
        private String comment;
        private long timestamp;
        private long cisRefreshInterval;

        public void setCis(String cis) {
            this.cis = cis;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setDatacollector(String datacollector) {
            this.datacollector = datacollector;
        }

        public void setMinVersion(int minVersion) {
            this.minVersion = minVersion;
        }

        public void setCisRefreshInterval(long cisRefreshInterval) {
            this.cisRefreshInterval = cisRefreshInterval;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public Config build() {
            return new Config(this);
        }
    }

}
