/*
 * Attribute kinds; AttributeTypeEntityKt converts them to and from two other enums.
 */
package com.oblera.android.rocket.rest.model.ads;

public enum AttributeTypeEntity {
  Numeric,
  NumericListMulti,
  List,
  ListMulti,
  HierarchicalList,
  HierarchicalListMulti,
  Boolean,
  Unknown
}
