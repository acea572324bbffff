/*
 * An image reference that holds one path string. It is parcelable: the parcel carries only that
 * string, and CREATOR reads it back through the Parcel constructor.
 */
package com.oblera.android.rocket.northstarui.components.imagecarousel;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageItem implements Parcelable {
    /**
     * Static field that the Parcelable framework looks up by name to rebuild items.
     */
    public static final CREATOR CREATOR = new CREATOR();

    public String path;

    public ImageItem(String path) {
        this.path = path;
    }

    public ImageItem(Parcel parcel) {
        this(parcel.readString());
    }

    public final String getPath() {
        return path;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null parcel gets nothing written.
        if (parcel != null) {
            parcel.writeString(path);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    public static final class CREATOR implements Parcelable.Creator<ImageItem> {
        @Override
        public ImageItem createFromParcel(Parcel parcel) {
            return new ImageItem(parcel);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    }
}
