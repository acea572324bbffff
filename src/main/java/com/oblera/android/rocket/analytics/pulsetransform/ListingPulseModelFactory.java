/*
 * Builds a Listing of classified ads for tracking a list of search results. The listing id and raw
 * item maps are set at construction. Each call to createModelForTracking reads the search filters,
 * category and result count from the pulse properties, and converts every stored item map into a
 * minified ClassifiedAd in list order. getSortingType maps the sort key text onto the Listing
 * sorting enum.
 */
package com.oblera.android.rocket.analytics.pulsetransform;

import com.oblera.android.rocket.analytics.classifiedAd.MinifiedClassifiedAdPulseModelFactory;
import com.oblera.shared.events.schema.objects.ClassifiedAd;
import com.oblera.shared.events.schema.objects.Listing;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ListingPulseModelFactory
    implements PulseModelFactory<Listing<ClassifiedAd>> {
    public final String listingId;
    public final List<Map<String, Object>> listingItems;

    public ListingPulseModelFactory(String listingId, List<? extends Map<String, ?>> listingItems) {
        if(listingId == null)
        {
            Intrinsics.checkParameterIsNotNull(null, "listingId");
            throw null;
        }
        if(listingItems == null)
        {
            Intrinsics.checkParameterIsNotNull(null, "listingItems");
            throw null;
        }

        this.listingId = listingId;
        // Stores the caller's list itself, so later changes to that list show up in the next model
        // built.
        this.listingItems = (List)listingItems;
    }

    /**
     * Unknown keys map to null, including the "" used when no sorting is given, so the filter then
     * carries no sorting. A null argument would make the string switch throw, but the caller here
     * passes a non-null string.
     */
    private Listing.SortingType getSortingType(String sorting) {
        switch(sorting)
        {
            case "RELEVANCE":
                return Listing.SortingType.Relevance;

            case "PRICE_DESC":
                return Listing.SortingType.PriceDesc;

            // Newest-first by creation is tracked as PublishedTime.
            case "CREATED_DESC":
                return Listing.SortingType.PublishedTime;

            case "PRICE_ASC":
                return Listing.SortingType.PriceAsc;

            case "DISTANCE_ASC":
                return Listing.SortingType.DistanceAsc;

            default:
                return null;
        }
    }


    @Override
    public Listing<ClassifiedAd> createModelForTracking(String pulseClientId, String loginSystem, Map<String, ? extends Object> pulseProperties) {
        if(pulseClientId == null)
        {
            Intrinsics.checkParameterIsNotNull(null, "pulseClientId");
            throw null;
        }
        if(loginSystem == null)
        {
            Intrinsics.checkParameterIsNotNull(null, "loginSystem");
            throw null;
        }
        if(pulseProperties == null)
        {
            Intrinsics.checkParameterIsNotNull(null, "pulseProperties");
            throw null;
        }
        Listing.Filters query = new Listing.Filters();
        Object value = pulseProperties.get("query");
        String qValue = "";
        if(value != null)
        {
            value = value.toString();
            if(value != null)
            qValue = (String) value;
        }
        query.query = qValue;

        value = pulseProperties.get("sorting");
        String sortingToString = "";
        if(value != null)
        {
            value = value.toString();
            if(value != null)
            sortingToString = (String) value;
        }

        query.sorting = this.getSortingType(sortingToString);

        value = pulseProperties.get("minPrice");
        String minPrice = "";
        if(value != null)
        {
            value = value.toString();
            if(value != null)
            minPrice = (String) value;
        }
        // Prices stay as the text given, so Integer 100 becomes "100"; unlike
        // ClassifiedAdPulseModelFactory, no numeric parsing is done.
        query.minPrice = minPrice;

        value = pulseProperties.get("maxPrice");
        String maxPrice = "";
        if(value != null)
        {
            value = value.toString();
            if(value != null)
                maxPrice = (String) value;
        }

        query.maxPrice = maxPrice;
        Listing<ClassifiedAd> listing = new Listing<ClassifiedAd>(pulseClientId, this.listingId);

        value = pulseProperties.get("categoryFormattedName");
        String categoryFN = "";
        if(value != null)
        {
            value = value.toString();
            if(value != null)
            categoryFN = (String) value;
        }

        listing.category = categoryFN;
        listing.filters= query;
        // Each item map goes through MinifiedClassifiedAdPulseModelFactory with the same client id
        // and login system. The result keeps the item order and has one ad per item, so an empty
        // item list yields an empty items list.
        Iterator<Map<String, Object>> itemIterator = this.listingItems.iterator();
        List maybeMinifiedAds = new ArrayList(this.listingItems.size());

        ClassifiedAd minifiedAd;
        while (itemIterator.hasNext())
        {
            minifiedAd = MinifiedClassifiedAdPulseModelFactory.INSTANCE
                .createModelForTracking(pulseClientId, loginSystem, itemIterator.next());
            maybeMinifiedAds.add(minifiedAd);
        }
        listing.items = maybeMinifiedAds;

        value = pulseProperties.get("numResults");
        Integer numResults = null;

        // Only an Integer counts: a Long 42 or the string "42" leaves numItems null.
        if(value instanceof Integer)
            numResults = (Integer) value;
        listing.numItems = numResults;
        return listing;

    }

    // Default-arguments constructor: bit 2 of the mask selects an empty item list.
    public ListingPulseModelFactory(String listingId, List listingItems, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: a mask of 2 or 3 replaces listingItems with Kotlin's shared EmptyList and
        // ignores the argument; a mask of 0 or 1 keeps the argument.
        this(listingId, (defaultsMask & 2) != 0 ? EmptyList.INSTANCE : listingItems);
    }
}
