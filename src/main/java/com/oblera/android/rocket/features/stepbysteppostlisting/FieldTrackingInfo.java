package com.oblera.android.rocket.features.stepbysteppostlisting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Tracking data of a field definition: the name the field is reported under when displayed.
 */
public class FieldTrackingInfo {

  @Expose
  @SerializedName("fieldName")
  public String fieldName;

  public String getFieldName() {
    return fieldName;
  }
}
