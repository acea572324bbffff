package com.oblera.android.rocket.features.image;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the image upload endpoint's answer: the uploaded images, or the errors that stopped them.
 */
public class UploadImageResponse {

  @SerializedName("errors")
  private List<Object> errors;

  @SerializedName("results")
  private List<UploadImageResultResponse> results;

  public List<Object> getErrors() {
    return errors;
  }

  public List<UploadImageResultResponse> getResults() {
    return results;
  }
}
