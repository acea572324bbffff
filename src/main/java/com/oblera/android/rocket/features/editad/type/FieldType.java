/*
 * Lists the field kinds a definition can declare, each tied to its raw server string, and maps a
 * raw string back to its constant.
 */
package com.oblera.android.rocket.features.editad.type;

/**
 * Type of the field in definition
 */
public enum FieldType {
  FREEADSLIMITREACHED("FreeAdsLimitReached"),
  PRICE("Price"),
  BOOLEAN("Boolean"),
  MAP("Map"),
  HIERARCHICALLIST("HierarchicalList"),
  LOCATIONS("Locations"),
  CATEGORIES("Categories"),
  SINGLELINE("SingleLine"),
  TEXT("Text"),
  IMAGEUPLOAD("ImageUpload"),
  LIST("List"),
  NUMERIC("Numeric"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  FieldType(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Scans values() comparing rawValue case-sensitively; a null or unmatched string yields $UNKNOWN
   * instead of throwing as valueOf would.
   */
  public static FieldType safeValueOf(String s) {
    for (FieldType fieldType : FieldType.values()) {
      if(fieldType.rawValue.equals(s)) {
        return fieldType;
      }
    }
    return $UNKNOWN;
  }

  public String rawValue() {
    return this.rawValue;
  }
}
