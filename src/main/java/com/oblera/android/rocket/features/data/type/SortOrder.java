package com.oblera.android.rocket.features.data.type;

/**
 * Sort order with a suffix for ascending and descending order
 */
public enum SortOrder {
  /**
   * Ascending date of creation
   */
  CREATED_ASC("CREATED_ASC"),

  /**
   * Descending date of creation
   */
  CREATED_DESC("CREATED_DESC"),

  /**
   * Ascending date of update
   */
  UPDATED_ASC("UPDATED_ASC"),

  /**
   * Descending date of update
   */
  UPDATED_DESC("UPDATED_DESC"),

  /**
   * Ascending price
   */
  PRICE_ASC("PRICE_ASC"),

  /**
   * Descending price
   */
  PRICE_DESC("PRICE_DESC"),

  /**
   * Ascending distance
   */
  DISTANCE_ASC("DISTANCE_ASC"),

  /**
   * Relevance
   */
  RELEVANCE("RELEVANCE"),

  /**
   * Auto value for a value not listed in this enumeration
   */
  $UNKNOWN("$UNKNOWN");

  /**
   * The string sent and received for this constant; here it always matches the constant name.
   */
  public final String rawValue;

  SortOrder(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Exact, case-sensitive match on rawValue. Null or an unlisted value such as "price_asc" yields
   * $UNKNOWN instead of throwing.
   */
  public static SortOrder safeValueOf(String rawValue) {
    for (SortOrder enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
