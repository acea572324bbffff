/*
 * Holds a field's validation settings as read by Gson: a pattern from "validationRule", an error
 * message and a maximum length, which is 0 when the JSON omits it. The setters return this so
 * calls can be chained.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FieldValidation {

  @Expose
  @SerializedName("validationRule")
  public String regex;
  @Expose
  @SerializedName("errorMessage")
  public String errorMessage;
  @Expose
  @SerializedName("maxLength")
  public int maxLength;

  public String getErrorMessage() {
    return errorMessage;
  }

  public int getMaxLength() {
    return maxLength;
  }

  public String getRegex() {
    return regex;
  }

  public FieldValidation setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

  public FieldValidation setMaxLength(int maxLength) {
    this.maxLength = maxLength;
    return this;
  }

  public FieldValidation setRegex(String regex) {
    this.regex = regex;
    return this;
  }
}
