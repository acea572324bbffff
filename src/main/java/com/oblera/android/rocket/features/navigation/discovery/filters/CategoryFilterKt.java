/*
 * Copies a CategoryFilter into an AdvertisingCategoryFilter. Plain fields are passed straight
 * through, and the attribute type is mapped to its advertising counterpart. Each value is
 * converted with ValueKt.toAdvertisingValue, and the selected range with
 * NumericRangeKt.toAdvertisingNumericRange.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import kotlin.collections.CollectionsKt;

import com.oblera.android.rocket.component.advertising.models.AdvertisingAttributeTypeEntity;
import com.oblera.android.rocket.component.advertising.models.AdvertisingCategoryFilter;
import com.oblera.android.rocket.component.advertising.models.AdvertisingNumericRange;
import com.oblera.android.rocket.component.advertising.models.AdvertisingValue;
import com.oblera.android.rocket.rest.model.ads.AttributeTypeEntityKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryFilterKt {
  public static final AdvertisingCategoryFilter toAdvertisingCategoryFilter(CategoryFilter receiver) {
    if(receiver == null) {
      Intrinsics.checkParameterIsNotNull(receiver, "$this$toAdvertisingCategoryFilter");
      throw null;
    }

    String filterId = receiver.getFilterId();
    AdvertisingAttributeTypeEntity type = AttributeTypeEntityKt.toAdvertisingAttributeTypeEntity(receiver.getType());
    String name = receiver.getName();
    String adField = receiver.getAdField();
    Iterable<Value> values = receiver.getValues();
    ArrayList<AdvertisingValue> advertisingValues;
    // A null values iterable stays null in the result rather than becoming an empty list, so the
    // result keeps "null" and "empty" apart.
    if(values != null) {
      // Initial capacity from the collection size, or 10 when unknown
      advertisingValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
      for (Value value : values) {
        advertisingValues.add(ValueKt.toAdvertisingValue(value));
      }
    } else {
      advertisingValues = null;
    }

    NumericRange selectedRange = receiver.getSelectedRange();
    AdvertisingNumericRange advertisingRange;
    // Same rule for the range: when no range is selected, the advertising range is null.
    if(selectedRange != null) {
      advertisingRange = NumericRangeKt.toAdvertisingNumericRange(selectedRange);
    } else {
      advertisingRange = null;
    }

    String selectedValue = receiver.getSelectedValue();
    List<String> selectedValues = receiver.getSelectedValues();
    String parentId = receiver.getParentId();
    // The arguments are positional and must follow the constructor's order: id, type, name,
    // adField, values, range, selected value, selected values, parent id.
    return new AdvertisingCategoryFilter(filterId, type, name, adField, advertisingValues, advertisingRange, selectedValue, selectedValues, parentId);
  }
}
