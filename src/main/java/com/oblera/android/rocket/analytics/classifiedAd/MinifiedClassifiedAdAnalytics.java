/*
 * Carries a compact set of classified-ad fields for analytics and writes them into two kinds of
 * property bag under one shared set of keys. toPulseProperties returns a new map that merges the
 * ad fields over the caller's map. toSegmentProperties writes the same fields into the given
 * Segment Properties and returns that object. MinifiedClassifiedAdPulseModelFactory reads the
 * pulse keys back, so renaming a constant changes both the writing and the reading side.
 */
package com.oblera.android.rocket.analytics.classifiedAd;

import com.segment.analytics.Properties;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class MinifiedClassifiedAdAnalytics implements IPropertiesAnalytics {
    /**
     * These key names are shared with the pulse model factory. The Segment writer below uses the
     * same strings as literals, so a change here must be mirrored there.
     */
    public static final String MINIFIED_CLASSIFIED_AD_ID = "adId";
    public static final String MINIFIED_CLASSIFIED_AD_NAME = "adName";
    public static final String MINIFIED_CLASSIFIED_AD_NESTED_CATEGORY = "category";
    public static final String MINIFIED_CLASSIFIED_AD_PUBLISHER_ID = "publisherID";
    public static final String MINIFIED_CLASSIFIED_AD_LOCATION_LOCALITY = "locationCity";
    public static final String MINIFIED_CLASSIFIED_AD_LOCATION_REGION = "locationRegionName";
    public static final String MINIFIED_CLASSIFIED_AD_LOCATION_POSTCODE = "locationPostalCode";
    public static final String MINIFIED_CLASSIFIED_AD_NESTED_CATEGORY_NAME = "categoryName";
    public static final Companion Companion = new Companion(null);

    public final String category;
    public final String id;
    public final String locality;
    public final String name;
    public final String postcode;
    public final String publisherId;
    public final String region;

    /**
     * id, category, name and publisherId are checked in that order, and a null one makes
     * construction throw. locality, region and postcode may be null and are stored as given.
     */
    public MinifiedClassifiedAdAnalytics(String id, String category, String name, String publisherId, String locality, String region, String postcode) {
        if (id == null) {
            Intrinsics.checkParameterIsNotNull(null, "id");
            throw null;
        } else if (category == null) {
            Intrinsics.checkParameterIsNotNull(null, "category");
            throw null;
        } else if (name == null) {
            Intrinsics.checkParameterIsNotNull(null, "name");
            throw null;
        } else if (publisherId == null) {
            Intrinsics.checkParameterIsNotNull(null, "publisherId");
            throw null;
        } else {
            this.id = id;
            this.category = category;
            this.name = name;
            this.locality = locality;
            this.region = region;
            this.publisherId = publisherId;
            this.postcode = postcode;
        }
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLocality() {
        return this.locality;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPostcode() {
        return this.postcode;
    }

    public final String getPublisherId() {
        return this.publisherId;
    }

    public final String getRegion() {
        return this.region;
    }

    @Override
    public Map<String, Object> toPulseProperties(Map<String, Object> map) {
        if (map != null) {
            // Kotlin's map plus builds a new map and leaves the argument unchanged. On a duplicate
            // key the ad value wins, so an existing "adId" entry is replaced by this.id, while
            // unrelated keys such as "shopId" pass through. A null locality, region or postcode
            // becomes an entry with a null value.
            return MapsKt.plus(map, MapsKt.mapOf(new Pair(MINIFIED_CLASSIFIED_AD_ID, this.id), new Pair(MINIFIED_CLASSIFIED_AD_NESTED_CATEGORY, this.category), new Pair(MINIFIED_CLASSIFIED_AD_NAME, this.name), new Pair(MINIFIED_CLASSIFIED_AD_PUBLISHER_ID, this.publisherId), new Pair(MINIFIED_CLASSIFIED_AD_LOCATION_LOCALITY, this.locality), new Pair(MINIFIED_CLASSIFIED_AD_LOCATION_REGION, this.region), new Pair(MINIFIED_CLASSIFIED_AD_LOCATION_POSTCODE, this.postcode)));
        }
        Intrinsics.checkParameterIsNotNull(null, "existingProperties");
        throw null;
    }

    @Override
    public Properties toSegmentProperties(Properties properties) {
        // Unlike the pulse path, this mutates the caller's Properties in place and overwrites any
        // earlier values under these keys.
        if (properties != null) {
            properties.putValue("adId", this.id);
            properties.putValue("category", this.category);
            properties.putValue("adName", this.name);
            properties.putValue("publisherID", this.publisherId);
            properties.putValue("locationCity", this.locality);
            properties.putValue("locationRegionName", this.region);
            properties.putValue("locationPostalCode", this.postcode);
            // properties is non-null on this branch, so this check always passes and the same
            // instance is returned.
            Intrinsics.checkExpressionValueIsNotNull(properties, "existingProperties.putVa\u2026ATION_POSTCODE, postcode)");
            return properties;
        }
        Intrinsics.checkParameterIsNotNull(null, "existingProperties");
        throw null;
    }

    /**
     * This is an empty holder; the marker constructor only delegates to the no-arg one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
