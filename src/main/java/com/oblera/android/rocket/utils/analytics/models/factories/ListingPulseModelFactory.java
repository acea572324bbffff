/*
 * Builds a Listing tracking object for one result list. Search filters and category come from the
 * given property map, and each entry of the list passed to the constructor becomes a ClassifiedAd
 * through MinifiedClassifiedAdPulseModelFactory. The listing id and the item maps are fixed per
 * factory instance, so one instance describes one list and can be reused for several calls.
 */
package com.oblera.android.rocket.utils.analytics.models.factories;

import com.oblera.shared.events.schema.objects.ClassifiedAd;
import com.oblera.shared.events.schema.objects.Listing;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Creates properly formatted listings for oblera pulse sdk
 */
public final class ListingPulseModelFactory implements PulseModelFactory<Listing<ClassifiedAd>> {

    /**
     * Each item map must use the keys MinifiedClassifiedAdPulseModelFactory reads: adId, adName,
     * category, publisherID and the location keys.
     */
    private final List<Map<String, Object>> listingItems;
    private final String listingId;

    /**
     * Maps the sort text to a SortingType, e.g. CREATED_DESC gives PublishedTime. Any other value,
     * including the empty string the caller uses for a missing key, gives null. The caller never
     * passes null, which a string switch would reject with NullPointerException.
     */
    private final Listing.SortingType getSortingType(String sorting) {
        switch (sorting) {
            case "RELEVANCE":
                return Listing.SortingType.Relevance;
            case "PRICE_DESC":
                return Listing.SortingType.PriceDesc;
            case "CREATED_DESC":
                return Listing.SortingType.PublishedTime;
            case "PRICE_ASC":
                return Listing.SortingType.PriceAsc;
            case "DISTANCE_ASC":
                return Listing.SortingType.DistanceAsc;
            default:
                break;
        }
        return null;
    }

    @Override
    public Listing<ClassifiedAd> createModelForTracking(final String pulseClientId, Map<String, ? extends Object> pulseProperties) {
        Intrinsics.checkParameterIsNotNull(pulseClientId, "pulseClientId");
        Intrinsics.checkParameterIsNotNull(pulseProperties, "pulseProperties");
        Listing.Filters filters = new Listing.Filters();
        Object value = pulseProperties.get("query");
        if (value == null || (value = value.toString()) == null) {
            value = "";
        }

        filters.query = (String)value;
        value = pulseProperties.get("sorting");
        if (value == null || (value = value.toString()) == null) {
            value = "";
        }

        filters.sorting = this.getSortingType((String)value);
        value = pulseProperties.get("minPrice");
        if (value == null || (value = value.toString()) == null) {
            value = "";
        }

        filters.minPrice = (String)value;
        value = pulseProperties.get("maxPrice");
        if (value == null || (value = value.toString()) == null) {
            value = "";
        }

        filters.maxPrice = (String)value;
        // The listing keeps the client id and this instance's listing id. Its category comes from
        // categoryFormattedName, not from categoryName.
        Listing<ClassifiedAd> listing = new Listing<>(pulseClientId, this.listingId);
        value = pulseProperties.get("categoryFormattedName");
        if (value == null || (value = value.toString()) == null) {
            value = "";
        }

        listing.category = (String)value;
        listing.filters = filters;
        List<Map<String, Object>> listingItems = this.listingItems;
        // The initial capacity is the item count. Items keep their order, with one ad per map.
        List<ClassifiedAd> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(listingItems, 10));

        for (Map<String, Object> item : listingItems) {
            ClassifiedAd classifiedAd = MinifiedClassifiedAdPulseModelFactory.INSTANCE.createModelForTracking(pulseClientId, item);
            list.add(classifiedAd);
        }

        listing.items = (List) list;
        value = pulseProperties.get("numResults");
        // Only a boxed Integer counts: 25 gives 25, while a Long 25L, a String "25" or a missing
        // key leaves numItems null.
        listing.numItems = (Integer)(value instanceof Integer ? value : null);
        return listing;
    }

    public ListingPulseModelFactory(String listingId, List<? extends Map<String, ? extends Object>> listingItems) {
        Intrinsics.checkParameterIsNotNull(listingId, "listingId");
        Intrinsics.checkParameterIsNotNull(listingItems, "listingItems");
        this.listingId = listingId;
        // The list is stored by reference, not copied, so changes the caller later makes to it
        // show up in the next listing built.
        this.listingItems = (List<Map<String, Object>>)(List)listingItems;
    }

    public ListingPulseModelFactory(String listingId, List listingItems, int mask, DefaultConstructorMarker marker) {
        // An unset listingItems argument defaults to an empty list
        this(listingId, (mask & 2) != 0 ? CollectionsKt.emptyList() : listingItems);
    }
}
