/*
 * Holds the identifying fields of one classified ad and writes them under seven fixed keys, either
 * into a pulse property map or into Segment Properties. The keys match those
 * MinifiedClassifiedAdPulseModelFactory reads, so a map produced here can be turned into a
 * ClassifiedAd by that factory. The category goes under "category", not under the "categoryName"
 * key that ClassifiedAdPulseModelFactory expects. Fields are final and set once in the
 * constructor, and the getters just return them.
 */
package com.oblera.android.rocket.utils.analytics.models;

import com.segment.analytics.Properties;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;

import java.util.Map;

/**
 * Analytics properties used to enrich other events and models.
 */
public class MinifiedClassifiedAdAnalytics implements IPropertiesAnalytics {

    public static final String MINIFIED_CLASSIFIED_AD_ID = "adId";
    public static final String MINIFIED_CLASSIFIED_AD_NESTED_CATEGORY = "category";
    /**
     * Spelled with a capital ID, and the factories look up exactly "publisherID".
     */
    public static final String MINIFIED_CLASSIFIED_AD_PUBLISHER_ID = "publisherID";
    public static final String MINIFIED_CLASSIFIED_AD_NAME = "adName";
    public static final String MINIFIED_CLASSIFIED_AD_LOCATION_LOCALITY = "locationCity";
    public static final String MINIFIED_CLASSIFIED_AD_LOCATION_REGION = "locationRegionName";
    public static final String MINIFIED_CLASSIFIED_AD_LOCATION_POSTCODE = "locationPostalCode";

    public final static Companion Companion = new Companion(null);

    private final String id;
    private final String category;
    private final String name;
    private final String publisherId;
    private final String locality;
    private final String region;
    private final String postcode;

    /**
     * Only the first four arguments go through Intrinsics.checkParameterIsNotNull. Locality, region
     * and postcode are stored as given, null included.
     */
    public MinifiedClassifiedAdAnalytics(String id, String category, String name, String publisherId, String locality, String region, String postcode) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(category, "category");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(publisherId, "publisherId");
        this.id = id;
        this.category = category;
        this.name = name;
        this.publisherId = publisherId;
        this.locality = locality;
        this.region = region;
        this.postcode = postcode;
    }

    public final String getCategory() {
        return category;
    }

    public final String getId() {
        return id;
    }

    public final String getLocality() {
        return locality;
    }

    public final String getName() {
        return name;
    }

    public final String getPostcode() {
        return postcode;
    }

    public final String getPublisherId() {
        return publisherId;
    }

    public final String getRegion() {
        return region;
    }

    @Override
    public Map<String, Object> toPulseProperties(Map<String, Object> existingProperties) {
        Intrinsics.checkParameterIsNotNull(existingProperties, "existingProperties");
        // The result of MapsKt.plus is returned, so callers should use the return value and not rely on
        // existingProperties.
        return MapsKt.plus(existingProperties, MapsKt.mapOf(TuplesKt.to(MINIFIED_CLASSIFIED_AD_ID, id),
                TuplesKt.to(MINIFIED_CLASSIFIED_AD_NESTED_CATEGORY, category),
                TuplesKt.to(MINIFIED_CLASSIFIED_AD_NAME, name),
                TuplesKt.to(MINIFIED_CLASSIFIED_AD_PUBLISHER_ID, publisherId),
                TuplesKt.to(MINIFIED_CLASSIFIED_AD_LOCATION_LOCALITY, locality),
                TuplesKt.to(MINIFIED_CLASSIFIED_AD_LOCATION_REGION, region),
                TuplesKt.to(MINIFIED_CLASSIFIED_AD_LOCATION_POSTCODE, postcode)));
    }

    @Override
    public Properties toSegmentProperties(Properties existingProperties) {
        Intrinsics.checkParameterIsNotNull(existingProperties, "existingProperties");
        existingProperties.putValue(MINIFIED_CLASSIFIED_AD_ID, id);
        existingProperties.putValue(MINIFIED_CLASSIFIED_AD_NESTED_CATEGORY, category);
        existingProperties.putValue(MINIFIED_CLASSIFIED_AD_NAME, name);
        existingProperties.putValue(MINIFIED_CLASSIFIED_AD_PUBLISHER_ID, publisherId);
        existingProperties.putValue(MINIFIED_CLASSIFIED_AD_LOCATION_LOCALITY, locality);
        existingProperties.putValue(MINIFIED_CLASSIFIED_AD_LOCATION_REGION, region);
        existingProperties.putValue(MINIFIED_CLASSIFIED_AD_LOCATION_POSTCODE, postcode);

        Intrinsics.checkExpressionValueIsNotNull(existingProperties, "existingProperties.putVa\u2026ATION_POSTCODE, postcode)");
        return existingProperties;
    }

    /**
     * Carries no members. The public constructor taking a DefaultConstructorMarker only delegates
     * to the private one, so that the static Companion field can be created.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
