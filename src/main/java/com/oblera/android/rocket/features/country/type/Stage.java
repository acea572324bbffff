package com.oblera.android.rocket.features.country.type;

/**
 * Stage of the app a country list is asked for.
 */
public enum Stage {
  LOGIN("LOGIN"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  Stage(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static Stage safeValueOf(String rawValue) {
    for (Stage enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return Stage.$UNKNOWN;
  }
}
