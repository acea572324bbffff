package com.oblera.android.rocket.utils.analytics.models;

import d.g.a.T;

import i.a.y;
import i.g.b.g_2;
import i.g.b.j_2;
import i.n;

import java.util.Map;

/**
 * Analytics properties used to enrich other events and models.
 */
public class MinifiedClassifiedAdAnalytics implements IPropertiesAnalytics {

    /**
     * MinifiedClassifiedAdPulseModelFactory reads back these same keys. Renaming one here leaves
     * that field as "" in the tracked ad.
     */
    public static final String MINIFIED_CLASSIFIED_AD_ID = "adId";
    public static final String MINIFIED_CLASSIFIED_AD_NESTED_CATEGORY = "category";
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
     * Only the first four arguments go through j_2.b. Locality, region and postcode are stored as
     * given, null included.
     */
    public MinifiedClassifiedAdAnalytics(String id, String category, String name, String publisherId, String locality, String region, String postcode) {
        j_2.b(id, "id");
        j_2.b(category, "category");
        j_2.b(name, "name");
        j_2.b(publisherId, "publisherId");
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
        j_2.b(existingProperties, "existingProperties");
        // The result of y.a is returned, so callers should use the return value and not rely on
        // existingProperties.
        return y.a(existingProperties, y.b(n.a(MINIFIED_CLASSIFIED_AD_ID, id),
                n.a(MINIFIED_CLASSIFIED_AD_NESTED_CATEGORY, category),
                n.a(MINIFIED_CLASSIFIED_AD_NAME, name),
                n.a(MINIFIED_CLASSIFIED_AD_PUBLISHER_ID, publisherId),
                n.a(MINIFIED_CLASSIFIED_AD_LOCATION_LOCALITY, locality),
                n.a(MINIFIED_CLASSIFIED_AD_LOCATION_REGION, region),
                n.a(MINIFIED_CLASSIFIED_AD_LOCATION_POSTCODE, postcode)));
    }

    @Override
    public T toSegmentProperties(T existingProperties) {
        j_2.b(existingProperties, "existingProperties");
        existingProperties.b_4(MINIFIED_CLASSIFIED_AD_ID, id);
        existingProperties.b_4(MINIFIED_CLASSIFIED_AD_NESTED_CATEGORY, category);
        existingProperties.b_4(MINIFIED_CLASSIFIED_AD_NAME, name);
        existingProperties.b_4(MINIFIED_CLASSIFIED_AD_PUBLISHER_ID, publisherId);
        existingProperties.b_4(MINIFIED_CLASSIFIED_AD_LOCATION_LOCALITY, locality);
        existingProperties.b_4(MINIFIED_CLASSIFIED_AD_LOCATION_REGION, region);
        existingProperties.b_4(MINIFIED_CLASSIFIED_AD_LOCATION_POSTCODE, postcode);

        j_2.a(existingProperties, "existingProperties.putVa\u2026ATION_POSTCODE, postcode)");
        return existingProperties;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is unused; this does the same as the no-argument constructor.
         */
        public Companion(g_2 marker) {
            this();
        }
    }
}
