package com.oblera.android.rocket.features.stepbysteppostlisting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One value of a field: an option of a list (name shown, value sent, parentValue linking it to the
 * option of its parent list) or an ad attribute (key in name, and its value or numericValue).
 */
public class FieldAttribute {

  @Expose
  @SerializedName("name")
  public String name;
  @Expose
  @SerializedName("value")
  public String value;
  @Expose
  @SerializedName("parentValue")
  public String parentValue;
  @Expose
  @SerializedName("label")
  public String label;
  @Expose
  @SerializedName("numericValue")
  public String numericValue;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public String getParentValue() {
    return parentValue;
  }

  public void setParentValue(String parentValue) {
    this.parentValue = parentValue;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public String getNumericValue() {
    return numericValue;
  }

  public void setNumericValue(String numericValue) {
    this.numericValue = numericValue;
  }
}
