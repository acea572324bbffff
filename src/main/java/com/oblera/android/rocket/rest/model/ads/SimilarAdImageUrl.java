/*
 * Wraps a similar ad's image URL so it can travel in an Android Parcel, writing and reading its
 * single string.
 */
package com.oblera.android.rocket.rest.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class SimilarAdImageUrl implements Parcelable {
  public static final Parcelable.Creator CREATOR = new SimilarAdImageUrl.Creator();
  public final String url;

  public final String getUrl() {
    return this.url;
  }

  public SimilarAdImageUrl(String url) {
    this.url = url;
  }

  /**
   * Only the URL is written, and createFromParcel reads exactly one string back, so any added
   * field must be written and read in the same position.
   */
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.url);
  }

  /**
   * Returns 0 because the object holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  public static final class Creator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
      return new SimilarAdImageUrl(in.readString());
    }

    @Override
    public final Object[] newArray(int size) {
      return new SimilarAdImageUrl[size];
    }
  }
}
