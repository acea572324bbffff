/*
 * Lists eight kinds of attribute value, from numeric and boolean to flat or hierarchical lists.
 */
package com.oblera.android.rocket.component.advertising.models;

public enum AdvertisingAttributeTypeEntity {
    Numeric,
    NumericListMulti,
    List,
    ListMulti,
    HierarchicalList,
    HierarchicalListMulti,
    Boolean,
    Unknown
}
