/*
 * Holds an optional lower and upper integer bound. Equality and hashing use both bounds by value,
 * so two ranges with the same bounds, or with both bounds null, are equal. It implements
 * Parcelable so it can be passed in Intents and Bundles.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A numeric filter's selected bounds, such as a price range; either bound may be missing.
 */
public class NumericRange implements Parcelable {

    /**
     * Either bound may be null for an open side. The constructor and setters store values as given
     * and enforce no order between them.
     */
    private Integer min;
    private Integer max;

    public NumericRange() {
    }

    public NumericRange(Integer min, Integer max) {
        this.min = min;
        this.max = max;
    }

    public Integer getMin() {
        return min;
    }

    public void setMin(Integer min) {
        this.min = min;
    }

    public Integer getMax() {
        return max;
    }

    public void setMax(Integer max) {
        this.max = max;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NumericRange)) {
            return false;
        }
        NumericRange range = (NumericRange) other;
        // Objects.equals treats two null bounds as equal, and hashCode hashes the same two fields,
        // so equal ranges always share a hash.
        return java.util.Objects.equals(min, range.min) && java.util.Objects.equals(max, range.max);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(min, max);
    }

    @Override
    public String toString() {
        return "NumericRange(min=" + min + ", max=" + max + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeValue stores a type tag with each value, so a null bound survives the round trip.
        // createFromParcel reads the values back in the same order, min then max.
        parcel.writeValue(min);
        parcel.writeValue(max);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NumericRange> CREATOR = new Parcelable.Creator<NumericRange>() {
        @Override
        public NumericRange createFromParcel(Parcel parcel) {
            // readValue needs a class loader, and Integer's is enough since only boxed integers or
            // nulls were written.
            ClassLoader loader = Integer.class.getClassLoader();
            return new NumericRange((Integer) parcel.readValue(loader), (Integer) parcel.readValue(loader));
        }

        @Override
        public NumericRange[] newArray(int size) {
            return new NumericRange[size];
        }
    };
}
