/*
 * Maps the schema's attribute type strings to enum constants, with rawValue carrying the exact
 * schema spelling. safeValueOf turns an incoming string into a constant and falls back to $UNKNOWN
 * instead of throwing.
 */
package com.oblera.android.rocket.features.data.type;

public enum AttributeType {
  NUMERIC("Numeric"),
  NUMERICLISTMULTI("NumericListMulti"),
  LIST("List"),
  LISTMULTI("ListMulti"),
  HIERARCHICALLIST("HierarchicalList"),
  HIERARCHICALLISTMULTI("HierarchicalListMulti"),
  BOOLEAN("Boolean"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  public final String rawValue;

  AttributeType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Scans values() in declaration order using a case-sensitive equals. For example, "ListMulti"
   * gives LISTMULTI, while "listmulti" and null both give $UNKNOWN. The string "$UNKNOWN" matches
   * $UNKNOWN directly.
   */
  public static AttributeType safeValueOf(String rawValue) {
    for (AttributeType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
