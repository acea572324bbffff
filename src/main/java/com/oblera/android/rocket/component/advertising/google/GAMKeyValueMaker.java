/*
 * Turns one AdParams into ad-targeting key/value pairs in two shapes. getCustomKeywords builds
 * single string values from the page type, categories, search query, whole-number price, regions,
 * selected filter values and ad metadata. getCustomKeywordsMultimap builds lists from numeric
 * metadata, multi-value filters and range filters. Both fill a LinkedHashMap in a fixed source
 * order, then copy it into a new map with every key cut to MAX_KEY_VALUE_SIZE characters. Numeric
 * bounds in both go through CategoryRangeMapper, whose returned entries become targeting keys.
 */
package com.oblera.android.rocket.component.advertising.google;

import kotlin.collections.MapsKt;

import com.oblera.android.rocket.component.advertising.core.AdLocation;
import com.oblera.android.rocket.component.advertising.core.AdParams;
import com.oblera.android.rocket.component.advertising.core.KeyValueMaker;
import com.oblera.android.rocket.component.advertising.models.AdvertisingCategoryFilter;
import com.oblera.android.rocket.component.advertising.models.AdvertisingNumericRange;
import com.oblera.android.rocket.component.advertising.utils.MapExtKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class GAMKeyValueMaker implements KeyValueMaker {

    /**
     * Stripped from filter ad fields only in getCustomKeywords; getCustomKeywordsMultimap removes
     * just METADATA_PREFIX, so its keys keep this suffix.
     */
    public static final String VALUE_SUFFIX            = ".value";
    public static final String METADATA_PREFIX     = "metadata.";
    public static final String POST_TYPE_KEY       = "post_type";
    public static final String CATEGORY_LEVEL_1_KEY = "category_level_1";
    public static final String CATEGORY_LEVEL_2_KEY = "category_level_2";
    public static final String SEARCH_QUERY_KEY    = "search";
    public static final String REGION_LEVEL_1_KEY  = "region_level_1";
    public static final String REGION_LEVEL_2_KEY  = "region_level_2";
    /**
     * Limits key length only, and values pass through uncut; for example, a 25-character key keeps
     * its first 20 characters.
     */
    public static final int   MAX_KEY_VALUE_SIZE  = 20;

    public static final Companion Companion = new Companion(null);

    @Override
    public Map<String, String> getCustomKeywords(AdParams adParams) {
        // Insertion order is kept, so the returned map lists keys in the order the sources below
        // are read, and a later put on an existing key replaces the value without moving the key.
        Map<String, String> linkedHashMap = new LinkedHashMap<>();
        // post_type is the only entry put without a check; getPageType() must not return null, or
        // toString() throws.
        linkedHashMap.put(POST_TYPE_KEY, adParams.getPageType().toString());
        MapExtKt.putIfNotNullOrEmpty(linkedHashMap, CATEGORY_LEVEL_1_KEY, adParams.getMasterCategoryId());
        MapExtKt.putIfNotNullOrEmpty(linkedHashMap, CATEGORY_LEVEL_2_KEY, adParams.getSubCategoryId());
        MapExtKt.putIfNotNullOrEmpty(linkedHashMap, SEARCH_QUERY_KEY, adParams.getQuery());
        Number price = adParams.getPrice();
        if (price != null) {
            // intValue() drops any fraction, so a price of 199.99 becomes 199, and that one value
            // is passed as both the lower and the upper bound.
            int wholePrice = price.intValue();
            for (Map.Entry<String, List<String>> priceRange : CategoryRangeMapper.INSTANCE.toCategoryRange(CategoryRange.Price.INSTANCE.getOriginKey(), wholePrice, wholePrice).entrySet()) {
                // Only the first string of each mapped list is kept, since this map holds single
                // values; an empty list gives null from firstOrNull.
                MapExtKt.putIfNotNullOrEmpty(linkedHashMap, priceRange.getKey(), CollectionsKt.firstOrNull(priceRange.getValue()));
            }
        }
        // A null location gives null for both region levels.
        AdLocation adLocation = adParams.getAdLocation();
        MapExtKt.putIfNotNullOrEmpty(linkedHashMap, REGION_LEVEL_1_KEY, adLocation != null ? adLocation.getRegion() : null);
        AdLocation adLocation2 = adParams.getAdLocation();
        MapExtKt.putIfNotNullOrEmpty(linkedHashMap, REGION_LEVEL_2_KEY, adLocation2 != null ? adLocation2.getSubRegion() : null);
        // Only filters whose selected value is non-null and passes the StringsKt.isBlank check reach the loop
        // below.
        List<AdvertisingCategoryFilter> selectedFilters = new ArrayList<>();
        for (AdvertisingCategoryFilter value : adParams.getAdvertisingCategoryFilters()) {
            String selectedValue = value.getSelectedValue();
            if (!(selectedValue == null || StringsKt.isBlank(selectedValue))) {
                selectedFilters.add(value);
            }
        }
        for (AdvertisingCategoryFilter filter : selectedFilters) {
            // Strip the metadata prefix and the value suffix from the ad field name
            String key = StringsKt.removePrefix(filter.getAdField(), METADATA_PREFIX);
            // Worked example: adField "metadata.color.value" becomes "color.value" after
            // removePrefix and then "color" here; a field without the suffix keeps its name.
            if (key.endsWith(VALUE_SUFFIX)) {
                key = key.substring(0, key.length() - VALUE_SUFFIX.length());
            }
            String selectedValue = filter.getSelectedValue();
            if (selectedValue != null && !StringsKt.isBlank(selectedValue)) {
                MapExtKt.putIfNotNullOrEmpty(linkedHashMap, key, filter.getSelectedValue());
            }
        }
        for (Map.Entry<String, String> next : adParams.getAdMetadata().entrySet()) {
            MapExtKt.putIfNotNullOrEmpty(linkedHashMap, next.getKey(), next.getValue());
        }
        // Keys are cut to MAX_KEY_VALUE_SIZE characters
        Map<String, String> keyValues = linkedHashMap;
        // If two keys become equal after StringsKt.take, only the later one in insertion order survives,
        // because put replaces the value.
        linkedHashMap = new LinkedHashMap<>(MapsKt.mapCapacity(keyValues.size()));
        for (Map.Entry<String, String> entry : keyValues.entrySet()) {
            linkedHashMap.put(StringsKt.take(entry.getKey(), MAX_KEY_VALUE_SIZE), entry.getValue());
        }
        return linkedHashMap;
    }

    @Override
    public Map<String, List<String>> getCustomKeywordsMultimap(AdParams adParams) {
        // Here entries are stored with put directly, so a later source with the same key replaces
        // the earlier list; the order is metadata ranges, then value filters, then range filters.
        Map<String, List<String>> linkedHashMap = new LinkedHashMap<>();
        for (Map.Entry<String, String> metadataEntry : adParams.getAdMetadata().entrySet()) {
            // Each metadata value is parsed with toIntOrNull and used as both min and max: "12"
            // gives 12 and 12, and a non-numeric value such as "red" gives null for both.
            for (Map.Entry<String, List<String>> rangeEntry : CategoryRangeMapper.INSTANCE.toCategoryRange(metadataEntry.getKey(), StringsKt.toIntOrNull(metadataEntry.getValue()), StringsKt.toIntOrNull(metadataEntry.getValue())).entrySet()) {
                linkedHashMap.put(rangeEntry.getKey(), rangeEntry.getValue());
            }
        }
        List<AdvertisingCategoryFilter> valueFilters = new ArrayList<>();
        for (AdvertisingCategoryFilter filter : adParams.getAdvertisingCategoryFilters()) {
            List<String> selectedValues = filter.getSelectedValues();
            if (!(selectedValues == null || selectedValues.isEmpty())) {
                valueFilters.add(filter);
            }
        }
        for (AdvertisingCategoryFilter it : valueFilters) {
            // Only METADATA_PREFIX is removed here, so "metadata.color.value" becomes
            // "color.value" rather than "color" as in getCustomKeywords.
            String removedPrefixValue = StringsKt.removePrefix(it.getAdField(), METADATA_PREFIX);
            List selectedValues = it.getSelectedValues();
            if (selectedValues == null) {
                selectedValues = EmptyList.INSTANCE;
            }
            linkedHashMap.put(removedPrefixValue, selectedValues);
        }
        List<AdvertisingCategoryFilter> rangeFilters = new ArrayList<>();
        for (AdvertisingCategoryFilter filter : adParams.getAdvertisingCategoryFilters()) {
            // A filter can be in valueFilters and here at once; its range entries are written
            // after its value list, so a matching key ends with the range list.
            if (filter.getSelectedRange() != null) {
                rangeFilters.add(filter);
            }
        }
        for (AdvertisingCategoryFilter categoryFilter : rangeFilters) {
            CategoryRangeMapper mapper = CategoryRangeMapper.INSTANCE;
            String removedPrefixValue = StringsKt.removePrefix(categoryFilter.getAdField(), METADATA_PREFIX);
            AdvertisingNumericRange selectedRange = categoryFilter.getSelectedRange();
            Integer min = selectedRange != null ? selectedRange.getMin() : null;
            AdvertisingNumericRange selectedRange2 = categoryFilter.getSelectedRange();
            for (Map.Entry<String, List<String>> rangeEntry : mapper.toCategoryRange(removedPrefixValue, min, selectedRange2 != null ? selectedRange2.getMax() : null).entrySet()) {
                linkedHashMap.put(rangeEntry.getKey(), rangeEntry.getValue());
            }
        }
        // Keys are cut to MAX_KEY_VALUE_SIZE characters
        Map<String, List<String>> keyValues = linkedHashMap;
        // As in getCustomKeywords, keys that become equal after StringsKt.take collapse into the last one.
        linkedHashMap = new LinkedHashMap<>(MapsKt.mapCapacity(keyValues.size()));
        for (Map.Entry<String, List<String>> next : keyValues.entrySet()) {
            linkedHashMap.put(StringsKt.take(next.getKey(), MAX_KEY_VALUE_SIZE), next.getValue());
        }
        return linkedHashMap;
    }

    /**
     * Holds no state or members beyond its constructors; the DefaultConstructorMarker overload
     * only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
