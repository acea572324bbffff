/*
 * Turns a classified-ad list event into a flat property map for AppTracker. createModelFactory
 * combines three sources: the current filter state and offline category lookup from the agents,
 * the listing and request parameters carried by the model, and stored category interests from
 * SharedPreferences. Most keys are added only when their value is non-null, so consumers must
 * treat absent keys as unknown; source, signals and categorySelectionSource, and each ad's adId,
 * category and adName, are always put. Each listed advert becomes its own nested map under
 * listing.
 */
package com.oblera.android.rocket.utils.analytics.models.factories.general;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oblera.android.rocket.analytics.AppTrackerModelFactory;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFilter;
import com.oblera.android.rocket.features.navigation.discovery.filters.Filters;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.NumericRange;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.android.rocket.rest.model.ads.Listings;
import com.oblera.android.rocket.rest.model.ads.LocationWithRadius;
import com.oblera.android.rocket.rest.model.ads.PinLocation;
import com.oblera.android.rocket.rest.model.ads.SubdivisionLevel1;
import com.oblera.android.rocket.rest.model.ads.SubdivisionLevel2;
import com.oblera.android.rocket.rest.model.ads.User;
import com.oblera.android.rocket.rest.model.tracking.TrackingInfo;
import com.oblera.android.rocket.utils.MapIfNotNullExtKt;
import com.oblera.android.rocket.utils.analytics.CategoryTextProcessor;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ClassifiedAdListTrackerModelFactory implements AppTrackerModelFactory<ClassifiedAdListTrackerModel> {
    /**
     * Filter id that marks the price filter; its selected range is reported as minPrice and
     * maxPrice.
     */
    public static final String PRICE_FILTER_ID = "1001";
    /**
     * Labels written as queryOrigin; SEARCH_SOURCE_MAIN serves the NONE case.
     */
    public static final String QUERY_ORIGIN_MANUAL_TYPED = "Manually typed";
    public static final String QUERY_ORIGIN_PREVIOUSLY_SEARCHED = "Previously searched";
    public static final String SEARCH_SOURCE_MAIN = "MainSearch";
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public final CategoriesAgent categoriesAgent;
    public final FiltersAgent filtersAgent;
    public final HoustonConfigs houstonConfigs;
    /**
     * Agents and config are read on every createModelFactory call, not cached.
     */
    public final SharedPreferences sharedPreferences;

    public ClassifiedAdListTrackerModelFactory(SharedPreferences sharedPreferences, CategoriesAgent categoriesAgent, FiltersAgent filtersAgent, HoustonConfigs houstonConfigs) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
        Intrinsics.checkParameterIsNotNull(categoriesAgent, "categoriesAgent");
        Intrinsics.checkParameterIsNotNull(filtersAgent, "filtersAgent");
        Intrinsics.checkParameterIsNotNull(houstonConfigs, "houstonConfigs");
        this.sharedPreferences = sharedPreferences;
        this.categoriesAgent = categoriesAgent;
        this.filtersAgent = filtersAgent;
        this.houstonConfigs = houstonConfigs;
    }

    /**
     * Reads the preferred_categories JSON array from preferences into a list, so ["cars","jobs"]
     * becomes userInterests=[cars, jobs]. Gson returns null for a missing (null) string, so
     * userInterests then maps to null, and malformed JSON makes Gson throw. A new Gson is built on
     * each call.
     */
    private final Map<String, Object> getSignals() {
        return MapsKt.mapOf(new Pair[]{new Pair("userInterests", new Gson().fromJson(this.sharedPreferences.getString("preferred_categories", null), new TypeToken<ArrayList<String>>() {}.getType()))});
    }

    /**
     * Builds one map per advert, in list order. adId, category and adName are put even when null.
     * Publisher and location keys use putIfNotNull and are left out when any link in their chain
     * is null. An advert with no category passes a null id to createFullNameCategory.
     */
    private final List<Map<String, Object>> toListingProperties(List<AdvertDetail> list, CategoriesAgent categoriesAgent) {
        List<Map<String, Object>> arrayList = new ArrayList<>();
        for (AdvertDetail advertDetail : list) {
            HashMap hashMap = new HashMap();
            hashMap.put("adId", advertDetail.getUuid());
            Category category = advertDetail.getCategory();
            hashMap.put("category", CategoryTextProcessor.createFullNameCategory(category != null ? category.getId() : null, categoriesAgent));
            hashMap.put("adName", advertDetail.getTitle());
            User user = advertDetail.getUser();
            MapIfNotNullExtKt.putIfNotNull(hashMap, "publisherID", user != null ? user.getUuid() : null);
            PinLocation location = advertDetail.getLocation();
            MapIfNotNullExtKt.putIfNotNull(hashMap, "locationPostalCode", location != null ? location.getPostcode() : null);
            SubdivisionLevel1 citySubdivision;
            // The city name comes from the level-1 subdivision, so a location without a
            // subdivision omits locationCity but can still give locationPostalCode.
            MapIfNotNullExtKt.putIfNotNull(hashMap, "locationCity", ((location = advertDetail.getLocation()) == null || (citySubdivision = location.getSubdivisionLevel1()) == null) ? null : citySubdivision.getName());
            PinLocation location2 = advertDetail.getLocation();
            // The region name is the level-2 subdivision nested inside level 1, so it needs
            // location, level 1 and level 2 all present.
            SubdivisionLevel2 subdivisionLevel2 = null;
            SubdivisionLevel1 subdivisionLevel1 = location2 != null ? location2.getSubdivisionLevel1() : null;
            if (subdivisionLevel1 != null) {
                subdivisionLevel2 = subdivisionLevel1.getSubdivisionLevel2();
            }
            MapIfNotNullExtKt.putIfNotNull(hashMap, "locationRegionName", subdivisionLevel2 != null ? subdivisionLevel2.getName() : null);
            arrayList.add(hashMap);
        }
        return arrayList;
    }

    @Override
    public Map<String, Object> createModelFactory(ClassifiedAdListTrackerModel classifiedAdListTrackerModel) {
        // A null model throws here, and the parameter is reported as "data".
        Intrinsics.checkParameterIsNotNull(classifiedAdListTrackerModel, "data");
        HashMap hashMap = new HashMap();
        // Category and map keys come from filtersAgent's current filters, not from the model, so
        // they reflect the filter state at the moment of tracking.
        Filters filters = this.filtersAgent.getFilters();
        Intrinsics.checkExpressionValueIsNotNull(filters, "filtersAgent.filters");
        MapIfNotNullExtKt.putIfNotNull(hashMap, "categoryId", filters.getCategoryId());
        CategoriesAgent categoriesAgent = this.categoriesAgent;
        Filters filters2 = this.filtersAgent.getFilters();
        Intrinsics.checkExpressionValueIsNotNull(filters2, "filtersAgent.filters");
        // Offline lookup only: with no cached match, all three category keys are left out.
        // categoryType and categoryFormattedName both get the English name.
        Category categoryByIdOffline = categoriesAgent.getCategoryByIdOffline(filters2.getCategoryId());
        if (categoryByIdOffline != null) {
            MapIfNotNullExtKt.putIfNotNull(hashMap, "categoryType", categoryByIdOffline.getEngName());
            MapIfNotNullExtKt.putIfNotNull(hashMap, "categoryFormattedName", categoryByIdOffline.getEngName());
            MapIfNotNullExtKt.putIfNotNull(hashMap, "categoryName", categoryByIdOffline.getName());
        }
        // Coordinates are added only when the config flag is on and a radius location is set. They
        // are stored as strings, so 52.37 becomes "52.37".
        if (this.houstonConfigs.getMapFilterEnabled()) {
            Filters filters3 = this.filtersAgent.getFilters();
            if (filters3 != null) {
                LocationWithRadius locationWithRadius = filters3.getLocationWithRadius();
                if (locationWithRadius != null) {
                    hashMap.put("latitude", String.valueOf(locationWithRadius.getLatitude()));
                    hashMap.put("longitude", String.valueOf(locationWithRadius.getLongitude()));
                }
            }
        }
        Listings listing = classifiedAdListTrackerModel.getListing();
        List<AdvertDetail> items;
        // The listing key appears only when both the listing and its items are present; an empty
        // items list still produces an empty listing entry.
        if (!(listing == null || (items = listing.getItems()) == null)) {
            hashMap.put("listing", toListingProperties(items, this.categoriesAgent));
        }
        MapIfNotNullExtKt.putIfNotNull(hashMap, "query", classifiedAdListTrackerModel.getGetAdsRequestParams().getSearchQuery());
        Listings listing2 = classifiedAdListTrackerModel.getListing();
        // numResults is the listing's total count boxed as an Integer, and it is left out when
        // there is no listing.
        MapIfNotNullExtKt.putIfNotNull(hashMap, "numResults", listing2 != null ? Integer.valueOf(listing2.getTotalCount()) : null);
        MapIfNotNullExtKt.putIfNotNull(hashMap, "userId", classifiedAdListTrackerModel.getGetAdsRequestParams().getUserId());
        Listings listing3 = classifiedAdListTrackerModel.getListing();
        TrackingInfo trackingInfo;
        // Each tracking field is left out when the listing, its tracking info or the field itself
        // is null.
        MapIfNotNullExtKt.putIfNotNull(hashMap, "transactionId", (listing3 == null || (trackingInfo = listing3.getTrackingInfo()) == null) ? null : trackingInfo.getTransactionId());
        Listings listing4 = classifiedAdListTrackerModel.getListing();
        TrackingInfo trackingInfo2;
        MapIfNotNullExtKt.putIfNotNull(hashMap, "listName", (listing4 == null || (trackingInfo2 = listing4.getTrackingInfo()) == null) ? null : trackingInfo2.getListName());
        Listings listing5 = classifiedAdListTrackerModel.getListing();
        TrackingInfo trackingInfo3;
        MapIfNotNullExtKt.putIfNotNull(hashMap, "recommenderId", (listing5 == null || (trackingInfo3 = listing5.getTrackingInfo()) == null) ? null : trackingInfo3.getRecommenderId());
        Listings listing6 = classifiedAdListTrackerModel.getListing();
        TrackingInfo trackingInfo4;
        MapIfNotNullExtKt.putIfNotNull(hashMap, "experimentId", (listing6 == null || (trackingInfo4 = listing6.getTrackingInfo()) == null) ? null : trackingInfo4.getExperimentId());
        Listings listing7 = classifiedAdListTrackerModel.getListing();
        TrackingInfo trackingInfo5;
        MapIfNotNullExtKt.putIfNotNull(hashMap, "variantId", (listing7 == null || (trackingInfo5 = listing7.getTrackingInfo()) == null) ? null : trackingInfo5.getVariantId());
        MapIfNotNullExtKt.putIfNotNull(hashMap, "sorting", classifiedAdListTrackerModel.getGetAdsRequestParams().getSortOrder());
        // Only filters that match PRICE_FILTER_ID by both hash and equals contribute bounds. With
        // several such filters, a later filter's non-null min or max overwrites the earlier one.
        Iterable<CategoryFilter> categoryFilterList = classifiedAdListTrackerModel.getGetAdsRequestParams().getCategoryFilterList();
        Intrinsics.checkExpressionValueIsNotNull(categoryFilterList, "data.getAdsRequestParams.categoryFilterList");
        for (CategoryFilter categoryFilter : categoryFilterList) {
            String filterId = categoryFilter.getFilterId();
            if (filterId.hashCode() == 1507424 && filterId.equals(PRICE_FILTER_ID)) {
                NumericRange selectedRange = categoryFilter.getSelectedRange();
                MapIfNotNullExtKt.putIfNotNull(hashMap, "minPrice", selectedRange != null ? selectedRange.getMin() : null);
                NumericRange selectedRange2 = categoryFilter.getSelectedRange();
                MapIfNotNullExtKt.putIfNotNull(hashMap, "maxPrice", selectedRange2 != null ? selectedRange2.getMax() : null);
            }
        }
        // source is "Search" when isNotEmpty accepts the query, such as "bike", and
        // "Recommendation" otherwise.
        hashMap.put("source", MessagingExtensionsKt.isNotEmpty(classifiedAdListTrackerModel.getGetAdsRequestParams().getSearchQuery()) ? "Search" : "Recommendation");
        hashMap.put("signals", getSignals());
        // Plain put: the key is present even when the model's value is null.
        hashMap.put("categorySelectionSource", classifiedAdListTrackerModel.getCategorySelectionSource());
        Listings listing8 = classifiedAdListTrackerModel.getListing();
        TrackingInfo trackingInfo6;
        MapIfNotNullExtKt.putIfNotNull(hashMap, "transactionId", (listing8 == null || (trackingInfo6 = listing8.getTrackingInfo()) == null) ? null : trackingInfo6.getTransactionId());
        // Switching on an enum throws NullPointerException if the model returns null; any constant
        // not listed leaves queryOrigin unset.
        switch (classifiedAdListTrackerModel.isSearchQueryFromSuggestion()) {
            case NONE:
                hashMap.put("queryOrigin", SEARCH_SOURCE_MAIN);
                break;
            case MANUALLY_TYPED:
                hashMap.put("queryOrigin", QUERY_ORIGIN_MANUAL_TYPED);
                break;
            case PREVIOUSLY_SEARCHED:
                hashMap.put("queryOrigin", QUERY_ORIGIN_PREVIOUSLY_SEARCHED);
                break;
        }
        // Returns the mutable HashMap itself, so later changes by the caller alter the tracked
        // properties.
        return hashMap;
    }

    /**
     * Holds no members; the marker constructor only delegates to the no-arg one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
