/*
 * Converts attribute types between three enums that share the same eight kinds:
 * AttributeTypeEntity to AdvertisingAttributeTypeEntity, AttributeTypeEntity to AttributeType, and
 * AttributeType back to AttributeTypeEntity. Each mapping pairs kinds one to one, so converting to
 * AttributeType and back returns the starting value. An unmatched value throws
 * NoWhenBranchMatchedException, and a null argument fails in the switch.
 */
package com.oblera.android.rocket.rest.model.ads;

import com.oblera.android.rocket.component.advertising.models.AdvertisingAttributeTypeEntity;
import com.oblera.android.rocket.features.data.type.AttributeType;

import kotlin.NoWhenBranchMatchedException;

public final class AttributeTypeEntityKt {
  public static final AdvertisingAttributeTypeEntity toAdvertisingAttributeTypeEntity(AttributeTypeEntity $receiver) {
    switch ($receiver) {
      case Numeric:
        return AdvertisingAttributeTypeEntity.Numeric;
      case NumericListMulti:
        return AdvertisingAttributeTypeEntity.NumericListMulti;
      case List:
        return AdvertisingAttributeTypeEntity.List;
      case ListMulti:
        return AdvertisingAttributeTypeEntity.ListMulti;
      case HierarchicalList:
        return AdvertisingAttributeTypeEntity.HierarchicalList;
      case HierarchicalListMulti:
        return AdvertisingAttributeTypeEntity.HierarchicalListMulti;
      case Boolean:
        return AdvertisingAttributeTypeEntity.Boolean;
      case Unknown:
        return AdvertisingAttributeTypeEntity.Unknown;
      // Covers any AttributeTypeEntity value without a case above.
      default:
        throw new NoWhenBranchMatchedException();
    }
  }

  /**
   * Target names differ only in case, except Unknown, which becomes $UNKNOWN.
   */
  public static final AttributeType toAttributeType(AttributeTypeEntity $receiver) {
    switch ($receiver) {
      case Numeric:
        return AttributeType.NUMERIC;
      case NumericListMulti:
        return AttributeType.NUMERICLISTMULTI;
      case List:
        return AttributeType.LIST;
      case ListMulti:
        return AttributeType.LISTMULTI;
      case HierarchicalList:
        return AttributeType.HIERARCHICALLIST;
      case HierarchicalListMulti:
        return AttributeType.HIERARCHICALLISTMULTI;
      case Boolean:
        return AttributeType.BOOLEAN;
      case Unknown:
        return AttributeType.$UNKNOWN;
      default:
        throw new NoWhenBranchMatchedException();
    }
  }

  /**
   * Shares its name with the method above; the argument type selects the overload, and this one
   * runs in the reverse direction.
   */
  public static final AttributeTypeEntity toAttributeType(AttributeType $receiver) {
    switch ($receiver) {
      case NUMERIC:
        return AttributeTypeEntity.Numeric;
      case NUMERICLISTMULTI:
        return AttributeTypeEntity.NumericListMulti;
      case LIST:
        return AttributeTypeEntity.List;
      case LISTMULTI:
        return AttributeTypeEntity.ListMulti;
      case HIERARCHICALLIST:
        return AttributeTypeEntity.HierarchicalList;
      case HIERARCHICALLISTMULTI:
        return AttributeTypeEntity.HierarchicalListMulti;
      case BOOLEAN:
        return AttributeTypeEntity.Boolean;
      case $UNKNOWN:
        return AttributeTypeEntity.Unknown;
      // Covers any AttributeType value without a case above, so it fails loudly instead of mapping
      // silently.
      default:
        throw new NoWhenBranchMatchedException();
    }
  }
}
