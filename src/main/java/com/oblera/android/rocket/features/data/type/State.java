package com.oblera.android.rocket.features.data.type;

/**
 * State of an ad
 */
public enum State {
  /**
   * Raw values differ from the constant names: safeValueOf("Draft") gives DRAFT, but
   * safeValueOf("DRAFT") gives $UNKNOWN.
   */
  DRAFT("Draft"),

  /**
   * Has already been published
   */
  PUBLISHED("Published"),

  /**
   * Has already been published but it's not visible
   */
  UNPUBLISHED("Unpublished"),

  EXPIRED("Expired"),

  /**
   * Publication has been rejected
   */
  REJECTED("Rejected"),

  /**
   * Pending approval reviews
   */
  REVIEW("Review"),

  DELETED("Deleted"),

  /**
   * Auto value for a value not listed in this enumeration
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  State(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Null input also yields $UNKNOWN, since equals(null) is false.
   */
  public static State safeValueOf(String rawValue) {
    for (State enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
