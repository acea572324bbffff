/*
 * Carries the analytics fields of one classified ad and writes them into two tracking formats, a
 * Pulse property map and Segment Properties. It adds thirteen ad fields to what
 * MinifiedClassifiedAdAnalytics holds. Both output methods first let the parent write its share,
 * then layer the ad keys on top. Instances come either from an AdvertDetail, where null-safe
 * helpers turn missing nested data into empty strings for the parent constructor, or from an
 * explicit constructor in which id, name and publisherId are required. The fields stay mutable
 * through setters, so values can change between outputs.
 */
package com.oblera.android.rocket.utils.analytics.models;

import com.oblera.android.rocket.rest.model.ads.AdvertDetail;

import com.segment.analytics.Properties;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;

import java.util.List;
import java.util.Map;

/**
 * obj to contain all the classified ad analytics
 */

public final class ClassifiedAdAnalytics extends MinifiedClassifiedAdAnalytics {


    public static final Companion Companion = new Companion(null);

    /**
     * Null when the AdvertDetail constructor found no category; the explicit constructor stores
     * whatever was passed.
     */
    public final String getCategoryId() {
        return this.categoryId;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getDescription() {
        return this.description;
    }

    public final List<String> getImages() {
        return this.images;
    }

    /**
     * In the AdvertDetail path this is the size of the ad's image list, or 0 when that list is
     * null, while getImages stays empty.
     */
    public final Integer getImagesNum() {
        return this.imagesNum;
    }

    /**
     * Null when the ad had no location; the same applies to getLocationLon.
     */
    public final Double getLocationLat() {
        return this.locationLat;
    }

    public final Double getLocationLon() {
        return this.locationLon;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getPriceCurrency() {
        return this.priceCurrency;
    }

    public final String getPublisherName() {
        return this.publisherName;
    }

    public final String getRegionId() {
        return this.regionId;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public final void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    /**
     * Does not change imagesNum, which is stored separately from the list.
     */
    public final void setImages(List<String> images) {
        this.images = images;
    }

    public final void setImagesNum(Integer imagesNum) {
        this.imagesNum = imagesNum;
    }

    public final void setLocationLat(Double locationLat) {
        this.locationLat = locationLat;
    }

    public final void setLocationLon(Double locationLon) {
        this.locationLon = locationLon;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setPriceCurrency(String priceCurrency) {
        this.priceCurrency = priceCurrency;
    }

    public final void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public final void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Adds the classified ad properties of this object
     * to the Pulse properties built from the given ones.
     * @return {@code Map} with the Pulse classified ad properties.
     */
    @Override
    public Map<String, Object> toPulseProperties(Map<String, Object> existingProperties) {
        // Throws if existingProperties is null, before the parent receives it.
        Intrinsics.checkParameterIsNotNull(existingProperties, "existingProperties");
        // mapOf keeps entry order and allows null values, so unset fields appear as null entries
        // instead of being dropped.
        Map<String, Object> adProperties = MapsKt.mapOf(TuplesKt.to(ANALYTICS_CLASSIFIED_AD_CREATED_DATE, createdAt), TuplesKt.to(ANALYTICS_CLASSIFIED_AD_MODIFIED_DATE, updatedAt),
                                TuplesKt.to(ANALYTICS_CLASSIFIED_AD_DESCRIPTION, description), TuplesKt.to(ANALYTICS_CLASSIFIED_AD_IMAGES_NUM, imagesNum),
                                TuplesKt.to(ANALYTICS_CLASSIFIED_AD_IMAGE_LIST, images), TuplesKt.to(ANALYTICS_CLASSIFIED_AD_CATEGORY_ID, categoryId),
                                TuplesKt.to(ANALYTICS_CLASSIFIED_AD_CATEGORY_NAME, categoryName), TuplesKt.to(ANALYTICS_CLASSIFIED_AD_PRICE, price),
                                TuplesKt.to(ANALYTICS_CLASSIFIED_AD_CURRENCY, priceCurrency), TuplesKt.to(ANALYTICS_CLASSIFIED_AD_PUBLISHER_NAME, publisherName),
                                TuplesKt.to(ANALYTICS_CLASSIFIED_AD_LOCATION_REGION_ID, regionId), TuplesKt.to(ANALYTICS_CLASSIFIED_AD_LOCATION_LATITUDE, locationLat),
                                TuplesKt.to(ANALYTICS_CLASSIFIED_AD_LOCATION_LONGITUDE, locationLon));
        // plus returns a new map in which the ad entries win on any key the parent also produced.
        // For example, if the parent result held "price"="1" and this ad's price is "2", the
        // merged map holds "2".
        return MapsKt.plus(super.toPulseProperties(existingProperties), adProperties);
    }

    /**
     * Adds the classified ad properties of this object
     * to the given Segment properties.
     * @return the given properties, updated with the classified ad properties.
     */
    @Override
    public Properties toSegmentProperties(Properties existingProperties) {
        Intrinsics.checkParameterIsNotNull(existingProperties, "existingProperties");
        // The parent writes first, so the putValue calls below overwrite any key the parent also
        // set.
        super.toSegmentProperties(existingProperties);
        // The given Properties object is mutated in place rather than copied.
        existingProperties.putValue(ANALYTICS_CLASSIFIED_AD_CREATED_DATE, this.createdAt);
        existingProperties.putValue(ANALYTICS_CLASSIFIED_AD_MODIFIED_DATE, this.updatedAt);
        existingProperties.putValue(ANALYTICS_CLASSIFIED_AD_DESCRIPTION, this.description);
        existingProperties.putValue(ANALYTICS_CLASSIFIED_AD_IMAGES_NUM, this.imagesNum);
        existingProperties.putValue(ANALYTICS_CLASSIFIED_AD_IMAGE_LIST, this.images);
        existingProperties.putValue(ANALYTICS_CLASSIFIED_AD_CATEGORY_ID, this.categoryId);
        existingProperties.putValue(ANALYTICS_CLASSIFIED_AD_CATEGORY_NAME, this.categoryName);
        existingProperties.putValue(ANALYTICS_CLASSIFIED_AD_PRICE, this.price);
        existingProperties.putValue(ANALYTICS_CLASSIFIED_AD_CURRENCY, this.priceCurrency);
        existingProperties.putValue(ANALYTICS_CLASSIFIED_AD_PUBLISHER_NAME, this.publisherName);
        existingProperties.putValue(ANALYTICS_CLASSIFIED_AD_LOCATION_REGION_ID, this.regionId);
        existingProperties.putValue(ANALYTICS_CLASSIFIED_AD_LOCATION_LATITUDE, this.locationLat);
        existingProperties.putValue(ANALYTICS_CLASSIFIED_AD_LOCATION_LONGITUDE, this.locationLon);
        Intrinsics.checkExpressionValueIsNotNull(existingProperties, "super.toSegmentPropertie\u2026N_LONGITUDE, locationLon)");
        // Returns the same object it was given, now carrying both the parent keys and the ad keys.
        return existingProperties;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Builds from a loaded ad. requireAd is the first super argument, so a null ad throws under
     * the name "ad" before getUuid or the helpers run. The parent receives the uuid, an empty
     * string, the title, the publisher uuid, the level-1 and level-2 subdivision names and the
     * postcode, with each missing nested value mapped to "".
     */
    public ClassifiedAdAnalytics(AdvertDetail ad) {
        super(requireAd(ad).getUuid(), "", ad.getTitle(),
              getPublisherId(ad), getSubdivisionLevel1Name(ad), getSubdivisionLevel2Name(ad), getPostcode(ad));
        // Defaults are written first and then partly overwritten; categoryName, publisherName and
        // images keep these defaults in this path.
        this.categoryId = "";
        this.categoryName = "";
        this.createdAt = "";
        this.updatedAt = "";
        this.description = "";
        this.imagesNum = 0;
        this.images = CollectionsKt.emptyList();
        this.price = "";
        this.priceCurrency = "";
        this.publisherName = "";
        this.regionId = "";
        // Becomes null, not "", when the ad has no category.
        this.categoryId = ad.getCategory() != null ? ad.getCategory().getId() : null;
        this.createdAt = ad.getCreatedAt();
        this.updatedAt = ad.getUpdatedAt();
        this.description = ad.getDescription();
        // Example: an ad with three images gives 3, and a null image list gives 0.
        this.imagesNum = ad.getImages() != null ? Integer.valueOf(ad.getImages().size()) : 0;
        this.price = ad.getPrice();
        this.priceCurrency = ad.getCurrency();
        // Falls back to "" when either the location or its subdivision id is missing.
        this.regionId = ad.getLocation() != null && ad.getLocation().getSubdivisionId() != null ? ad.getLocation().getSubdivisionId() : "";
        // Both coordinates are null without a location; otherwise they are boxed from the
        // location's values.
        this.locationLat = ad.getLocation() != null ? Double.valueOf(ad.getLocation().getLat()) : null;
        this.locationLon = ad.getLocation() != null ? Double.valueOf(ad.getLocation().getLon()) : null;
    }

    /**
     * Explicit constructor. Only id, name and publisherId are null-checked; every other argument
     * is stored as passed, including null.
     */
    public ClassifiedAdAnalytics(String id, String name, String categoryId, String categoryName, String createdAt,
            String updatedAt, String description, Integer imagesNum, List<String> images, String price,
            String priceCurrency, String publisherName, String publisherId, String regionId, String locationSubdivision2,
            String locationSubdivision1, String locationPostalCode, Double locationLat, Double locationLon) {
        // The signature lists locationSubdivision2 before locationSubdivision1, but the parent
        // receives level 1 then level 2, the same order as in the AdvertDetail constructor.
        super(requireParam(id, "id"), "", requireParam(name, "name"),
              requireParam(publisherId, "publisherId"), locationSubdivision1, locationSubdivision2, locationPostalCode);
        // Every default here is overwritten below, so a null argument replaces it.
        this.categoryId = "";
        this.categoryName = "";
        this.createdAt = "";
        this.updatedAt = "";
        this.description = "";
        this.imagesNum = 0;
        this.images = CollectionsKt.emptyList();
        this.price = "";
        this.priceCurrency = "";
        this.publisherName = "";
        this.regionId = "";
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.description = description;
        this.imagesNum = imagesNum;
        this.images = images;
        this.price = price;
        this.priceCurrency = priceCurrency;
        this.publisherName = publisherName;
        this.regionId = regionId;
        this.locationLat = locationLat;
        this.locationLon = locationLon;
    }

    // Checks the ad before it is passed on to the super constructor
    private static final AdvertDetail requireAd(AdvertDetail advert) {
        // Returning the same reference lets getTitle and the other helpers in the super call run
        // on an argument that has already been checked.
        Intrinsics.checkParameterIsNotNull(advert, "ad");
        return advert;
    }

    /**
     * Lets an argument be checked inline inside super(...), where no statement may come first.
     * paramName names the argument.
     */
    private static final String requireParam(String value, String paramName) {
        Intrinsics.checkParameterIsNotNull(value, paramName);
        return value;
    }

    /**
     * Uses the ad owner's uuid, or "" when the user or its uuid is missing.
     */
    private static final String getPublisherId(AdvertDetail advert) {
        String uuid;
        if (advert.getUser() == null || (uuid = advert.getUser().getUuid()) == null) {
            return "";
        }
        return uuid;
    }

    /**
     * Walks from the location to the level-1 subdivision to its name, returning "" at the first
     * null.
     */
    private static final String getSubdivisionLevel1Name(AdvertDetail advert) {
        String name;
        if (advert.getLocation() == null || advert.getLocation().getSubdivisionLevel1() == null || (name = advert.getLocation().getSubdivisionLevel1().getName()) == null) {
            return "";
        }
        return name;
    }

    /**
     * Level 2 is nested inside level 1, so a missing level 1 also yields "".
     */
    private static final String getSubdivisionLevel2Name(AdvertDetail advert) {
        String name;
        if (advert.getLocation() == null || advert.getLocation().getSubdivisionLevel1() == null || advert.getLocation().getSubdivisionLevel1().getSubdivisionLevel2() == null || (name = advert.getLocation().getSubdivisionLevel1().getSubdivisionLevel2().getName()) == null) {
            return "";
        }
        return name;
    }

    /**
     * Returns the postcode of the ad's location, or "" if the location or its postcode is null.
     */
    private static final String getPostcode(AdvertDetail advert) {
        String postcode;
        if (advert.getLocation() == null || (postcode = advert.getLocation().getPostcode()) == null) {
            return "";
        }
        return postcode;
    }


    /**
     * These property keys are shared by toPulseProperties and toSegmentProperties, so changing one
     * key changes both outputs.
     */
    public static final String ANALYTICS_CLASSIFIED_AD_CREATED_DATE = "createdDate";

    public static final String ANALYTICS_CLASSIFIED_AD_MODIFIED_DATE = "modifiedDate";

    public static final String ANALYTICS_CLASSIFIED_AD_DESCRIPTION = "description";

    public static final String ANALYTICS_CLASSIFIED_AD_IMAGES_NUM = "imagesNum";

    public static final String ANALYTICS_CLASSIFIED_AD_IMAGE_LIST = "images";

    public static final String ANALYTICS_CLASSIFIED_AD_CATEGORY_ID = "categoryId";

    public static final String ANALYTICS_CLASSIFIED_AD_CATEGORY_NAME = "categoryName";

    public static final String ANALYTICS_CLASSIFIED_AD_PRICE = "price";

    public static final String ANALYTICS_CLASSIFIED_AD_CURRENCY = "priceCurrency";

    public static final String ANALYTICS_CLASSIFIED_AD_PUBLISHER_NAME = "publisherName";

    public static final String ANALYTICS_CLASSIFIED_AD_LOCATION_REGION_ID = "locationRegionId";

    public static final String ANALYTICS_CLASSIFIED_AD_LOCATION_LATITUDE = "locationLat";

    public static final String ANALYTICS_CLASSIFIED_AD_LOCATION_LONGITUDE = "locationLon";

    /**
     * Set by both constructors and the setters; the AdvertDetail path can leave categoryId and the
     * date and text fields null when the ad returns null.
     */
    private String categoryId;
    private String categoryName;
    private String createdAt;
    private String updatedAt;
    private String description;
    /**
     * Boxed, so it can hold null when it is set through the explicit constructor or the setter.
     */
    private Integer imagesNum;
    private List<String> images;
    private String price;
    private String priceCurrency;
    private String publisherName;
    private String regionId;
    /**
     * Null when no location is known; locationLon follows the same rule.
     */
    private Double locationLat;
    private Double locationLon;
}
