package com.oblera.android.rocket.features.image;

import com.google.gson.annotations.SerializedName;

/**
 * One uploaded image in an {@link UploadImageResponse}: the url it is served from.
 */
public class UploadImageResultResponse {

  @SerializedName("url")
  private String url;

  public String getUrl() {
    return url;
  }
}
