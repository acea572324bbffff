/*
 * Turns a CategoryFilter's current selection into AttributeFilter objects, choosing a builder by
 * the filter's attribute type. Numeric filters yield at most one min/max range filter,
 * single-choice lists at most one value filter, and multi-choice lists one filter per selected
 * value. Each builder returns an empty list when nothing is selected or when the selection is the
 * sentinel "metadata.any". Some types always map to an empty list.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import kotlin.collections.CollectionsKt;

import com.oblera.android.rocket.features.data.type.AttributeFilter;
import com.oblera.android.rocket.features.data.type.AttributeType;
import com.oblera.android.rocket.rest.model.ads.AttributeTypeEntityKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryFilterExtensionKt {
  public static final List<AttributeFilter> toAttributeFilter(CategoryFilter receiver) {
    if (receiver == null) {
      Intrinsics.checkParameterIsNotNull(receiver, "$this$toAttributeFilter");
      throw null;
    }

    // The type is converted once here, and each builder converts it again for the filters it
    // creates.
    AttributeType type = AttributeTypeEntityKt.toAttributeType(receiver.getType());
    List attributeFilters;
    // NUMERIC goes to the range builder, LIST and HIERARCHICALLIST to the single-value builder,
    // and LISTMULTI and HIERARCHICALLISTMULTI to the multi-value builder. NUMERICLISTMULTI,
    // BOOLEAN and $UNKNOWN produce no filters.
    switch (type) {
      case NUMERIC:
        attributeFilters = makeNumericRangeAttributeFilter(receiver);
        break;
      case NUMERICLISTMULTI:
        // EmptyList.INSTANCE is Kotlin's shared immutable empty list, so callers must not add to a
        // result that came from one of these branches.
        attributeFilters = EmptyList.INSTANCE;
        break;
      case LIST:
        attributeFilters = makeSingleListAttributeFilter(receiver);
        break;
      case LISTMULTI:
        attributeFilters = makeMultiListAttributeFilter(receiver);
        break;
      case HIERARCHICALLIST:
        attributeFilters = makeSingleListAttributeFilter(receiver);
        break;
      case HIERARCHICALLISTMULTI:
        attributeFilters = makeMultiListAttributeFilter(receiver);
        break;
      case BOOLEAN:
        attributeFilters = EmptyList.INSTANCE;
        break;
      case $UNKNOWN:
        attributeFilters = EmptyList.INSTANCE;
        break;
      // Reached only for an enum constant not listed above, so a new attribute type makes the
      // conversion throw instead of silently returning nothing.
      default:
        throw new NoWhenBranchMatchedException();
    }

    return attributeFilters;
  }

  /**
   * Returns an empty list when there is no selected range, or when its min and max are both null.
   * Otherwise it returns one filter that copies both bounds. For example, min 100 with no max
   * yields one filter with valueMin 100 and valueMax null.
   */
  public static final List<AttributeFilter> makeNumericRangeAttributeFilter(CategoryFilter categoryFilter) {
    if (categoryFilter == null) {
      Intrinsics.checkParameterIsNotNull(categoryFilter, "$this$makeNumericRangeAttributeFilter");
      throw null;
    }
    NumericRange selectedRange = categoryFilter.getSelectedRange();
    if (selectedRange != null) {
      if (selectedRange.getMax() == null && selectedRange.getMin() == null) {
        return (List) EmptyList.INSTANCE;
      } else {
        return CollectionsKt.listOf(AttributeFilter.builder().adField(categoryFilter.getAdField()).type(AttributeTypeEntityKt.toAttributeType(categoryFilter.getType())).valueMin(selectedRange.getMin()).valueMax(selectedRange.getMax()).build());
      }
    }

    return (List) EmptyList.INSTANCE;
  }


  public static final List<AttributeFilter> makeSingleListAttributeFilter(CategoryFilter categoryFilter) {
    if (categoryFilter == null) {
      Intrinsics.checkParameterIsNotNull(categoryFilter, "$this$makeSingleListAttributeFilter");
      throw null;
    }
    String selectedValue = categoryFilter.getSelectedValue();
    if (selectedValue != null) {
      // A null selection or the sentinel gives no filter. Any other value, for example "red",
      // gives exactly one filter carrying that value together with the filter's adField and
      // converted type.
      if (Intrinsics.areEqual("metadata.any", selectedValue)) {
        return (List) EmptyList.INSTANCE;
      } else {
        return CollectionsKt.listOf(AttributeFilter.builder().adField(categoryFilter.getAdField()).type(AttributeTypeEntityKt.toAttributeType(categoryFilter.getType())).value(selectedValue).build());
      }
    }

    return (List) EmptyList.INSTANCE;
  }


  public static final List<AttributeFilter> makeMultiListAttributeFilter(CategoryFilter categoryFilter) {
    if (categoryFilter == null) {
      Intrinsics.checkParameterIsNotNull(categoryFilter, "$this$makeMultiListAttributeFilter");
      throw null;
    }
    List<String> selectedValues = categoryFilter.getSelectedValues();
    if (selectedValues != null) {
      // Only the first selected value is compared with the sentinel. ["metadata.any", "a"] gives
      // an empty list, while ["a", "b"] gives two filters that share adField and type and differ
      // only in value. An empty list or a null list gives no filters.
      if (!selectedValues.isEmpty() && !Intrinsics.areEqual("metadata.any", selectedValues.get(0))) {
        // This branch returns a new mutable ArrayList, unlike the shared empty list returned on
        // the other paths.
        List<AttributeFilter> attributeFilters = new ArrayList<>();
        for (String selectedValue : selectedValues) {
          AttributeFilter attributeFilter = AttributeFilter.builder().adField(categoryFilter.getAdField()).type(AttributeTypeEntityKt.toAttributeType(categoryFilter.getType())).value(selectedValue).build();
          if (attributeFilter != null) {
            attributeFilters.add(attributeFilter);
          }
        }
        return attributeFilters;
      }
      return (List) EmptyList.INSTANCE;
    }

    return (List) EmptyList.INSTANCE;
  }


}
