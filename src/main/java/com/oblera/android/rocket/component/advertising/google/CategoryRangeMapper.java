/*
 * Turns a named range filter, given as an origin key with optional minimum and maximum, into ad
 * targeting key/values. The origin key is checked against each CategoryRange singleton in turn,
 * and the first match delegates the actual value mapping to that range's map method. The result
 * maps the range's output key to the produced list; the price key is the one case that fills two
 * keys from the same bounds. The mapper holds no state, so the shared INSTANCE can be used from
 * any caller.
 */
package com.oblera.android.rocket.component.advertising.google;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryRangeMapper {

    public static final CategoryRangeMapper INSTANCE = new CategoryRangeMapper();

    /**
     * Maps a range filter to its targeting key and values; price fills both the price and the large price keys.
     * Unknown keys give an empty map.
     */
    public final Map<String, List<String>> toCategoryRange(String originKey,
                                                           Integer minValue,
                                                           Integer maxValue) {
        // Declared as a raw Map so that both the singleton maps and the Kotlin maps can be
        // assigned before being returned as the generic type.
        Map result;
        // The bounds are forwarded unchanged and may be null; how a missing minimum or maximum is
        // treated is left to each range's map method.
        if(Intrinsics.areEqual(originKey, CategoryRange.Rooms.INSTANCE.getOriginKey())) {
            // Collections.singletonMap gives an immutable one-entry map, so callers cannot add to
            // the result.
            result = Collections.singletonMap(CategoryRange.Rooms.INSTANCE.getOutputKey(), CategoryRange.Rooms.INSTANCE.map(minValue, maxValue));
        } else if(Intrinsics.areEqual(originKey, CategoryRange.Bathrooms.INSTANCE.getOriginKey())) {
            result = Collections.singletonMap(CategoryRange.Bathrooms.INSTANCE.getOutputKey(), CategoryRange.Bathrooms.INSTANCE.map(minValue, maxValue));
        } else if(Intrinsics.areEqual(originKey, CategoryRange.ConstructionArea.INSTANCE.getOriginKey())) {
            result = Collections.singletonMap(CategoryRange.ConstructionArea.INSTANCE.getOutputKey(), CategoryRange.ConstructionArea.INSTANCE.map(minValue, maxValue));
        } else if(Intrinsics.areEqual(originKey, CategoryRange.Area.INSTANCE.getOriginKey())) {
            result = Collections.singletonMap(CategoryRange.Area.INSTANCE.getOutputKey(), CategoryRange.Area.INSTANCE.map(minValue, maxValue));
        } else if(Intrinsics.areEqual(originKey, CategoryRange.Year.INSTANCE.getOriginKey())) {
            result = Collections.singletonMap(CategoryRange.Year.INSTANCE.getOutputKey(), CategoryRange.Year.INSTANCE.map(minValue, maxValue));
        } else if (Intrinsics.areEqual(originKey, CategoryRange.Doors.INSTANCE.getOriginKey()) ) {
            result = Collections.singletonMap(CategoryRange.Doors.INSTANCE.getOutputKey(), CategoryRange.Doors.INSTANCE.map(minValue, maxValue));
        } else if (Intrinsics.areEqual(originKey, CategoryRange.HorsePower.INSTANCE.getOriginKey())) {
            result = Collections.singletonMap(CategoryRange.HorsePower.INSTANCE.getOutputKey(), CategoryRange.HorsePower.INSTANCE.map(minValue, maxValue));
        } else if(Intrinsics.areEqual(originKey, CategoryRange.Price.INSTANCE.getOriginKey())) {
            // Both entries are built from the same minValue and maxValue, so a price filter of 100
            // to 500 is passed as 100 to 500 to both Price.map and PriceLarge.map.
            result = MapsKt.mapOf(
                    new Pair[]{new Pair(CategoryRange.Price.INSTANCE.getOutputKey(), CategoryRange.Price.INSTANCE.map(minValue, maxValue)),
                            new Pair(CategoryRange.PriceLarge.INSTANCE.getOutputKey(), CategoryRange.PriceLarge.INSTANCE.map(minValue, maxValue))});
        } else if(Intrinsics.areEqual(originKey, CategoryRange.Mileage.INSTANCE.getOriginKey())) {
            result = Collections.singletonMap(CategoryRange.Mileage.INSTANCE.getOutputKey(), CategoryRange.Mileage.INSTANCE.map(minValue, maxValue));
        } else if(Intrinsics.areEqual(originKey, CategoryRange.TaxHorsePower.INSTANCE.getOriginKey())) {
            result = Collections.singletonMap(CategoryRange.TaxHorsePower.INSTANCE.getOutputKey(), CategoryRange.TaxHorsePower.INSTANCE.map(minValue, maxValue));
        } else {
            // An unmatched key yields an empty map instead of null, so callers can iterate the
            // result without a null check.
            result = MapsKt.emptyMap();
        }

        return result;
    }
}
