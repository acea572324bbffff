/*
 * Maps the raw reason strings "user" and "ad" to constants; safeValueOf checks each constant's raw
 * value and returns $UNKNOWN for null or unrecognised input.
 */
package com.oblera.android.rocket.report.api.type;

public enum Reasontypes {
  USER("user"),
  AD("ad"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  Reasontypes(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static Reasontypes safeValueOf(String rawValue) {
    for (Reasontypes enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
