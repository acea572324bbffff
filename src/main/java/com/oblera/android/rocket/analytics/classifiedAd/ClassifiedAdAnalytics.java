/*
 * Describes a classified ad for analytics, adding category, dates, description, images, price,
 * publisher and location fields on top of the MinifiedClassifiedAdAnalytics base. Two constructors
 * fill it from different sets of inputs. toPulseProperties and toSegmentProperties then each take
 * the base class's output and add the ad fields under fixed keys. The two outputs differ: Segment
 * receives the publisher email under "email" and Pulse does not. Fields are public, mutable and
 * nullable, so values can change between building the object and converting it.
 */
package com.oblera.android.rocket.analytics.classifiedAd;

import com.segment.analytics.Properties;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public final class ClassifiedAdAnalytics extends MinifiedClassifiedAdAnalytics {
    public static final Companion Companion = new Companion();
    /**
     * Keys used by toSegmentProperties; toPulseProperties writes the same keys as literals, so
     * renaming one needs a matching edit there. The category name goes out under "category", not
     * "categoryName".
     */
    public static final String ANALYTICS_CLASSIFIED_AD_CATEGORY_ID = "categoryId";
    public static final String ANALYTICS_CLASSIFIED_AD_CATEGORY_NAME = "category";
    public static final String ANALYTICS_CLASSIFIED_AD_CREATED_DATE = "createdDate";
    public static final String ANALYTICS_CLASSIFIED_AD_CURRENCY = "priceCurrency";
    public static final String ANALYTICS_CLASSIFIED_AD_DESCRIPTION = "description";
    public static final String ANALYTICS_CLASSIFIED_AD_IMAGES_NUM = "imagesNum";
    public static final String ANALYTICS_CLASSIFIED_AD_IMAGE_LIST = "images";
    public static final String ANALYTICS_CLASSIFIED_AD_LOCATION_LATITUDE = "locationLat";
    public static final String ANALYTICS_CLASSIFIED_AD_LOCATION_LONGITUDE = "locationLon";
    public static final String ANALYTICS_CLASSIFIED_AD_MODIFIED_DATE = "modifiedDate";
    public static final String ANALYTICS_CLASSIFIED_AD_PRICE = "price";
    public static final String ANALYTICS_CLASSIFIED_AD_PUBLISHER_NAME = "publisherName";
    public static final String ANALYTICS_CLASSIFIED_AD_PUBLISHER_EMAIL = "email";
    public static final String ANALYTICS_CLASSIFIED_AD_LOCATION_REGION_ID = "locationRegionId";
    /**
     * These initial values are mostly overwritten by the constructors, often with null; only the
     * fields the shorter constructor skips keep them.
     */
    @Nullable
    public String categoryId = "";
    @Nullable
    public String categoryName = "";
    @Nullable
    public String createdAt = "";
    @Nullable
    public String updatedAt = "";
    @Nullable
    public String description = "";
    @Nullable
    public Integer imagesNum = 0;
    /**
     * Kotlin's shared immutable empty list, so this default cannot be added to in place.
     */
    @Nullable
    public List<String> images = EmptyList.INSTANCE;
    @Nullable
    public String price = "";
    @Nullable
    public String priceCurrency = "";
    @Nullable
    public String publisherName = "";
    @Nullable
    public String publisherEmail = "";
    @Nullable
    public String regionId = "";
    /**
     * Latitude and longitude have no initialiser, so they start as null.
     */
    @Nullable
    public Double locationLat;
    @Nullable
    public Double locationLon;

    /**
     * Full constructor: every argument is stored exactly as given, nulls included.
     */
    public ClassifiedAdAnalytics(@NonNull String id,
                                 @NonNull String name,
                                 @Nullable String categoryId,
                                 @Nullable String categoryName,
                                 @Nullable String createdAt,
                                 @Nullable String updatedAt,
                                 @Nullable String description,
                                 @Nullable Integer imagesNum,
                                 @Nullable List<String> images,
                                 @Nullable String price,
                                 @Nullable String priceCurrency,
                                 @Nullable String publisherName,
                                 @NonNull String publisherId,
                                 @Nullable String publisherEmail,
                                 @Nullable String regionId,
                                 @Nullable String publisherType,
                                 String slug,
                                 String source,
                                 @Nullable Double locationLat,
                                 @Nullable Double locationLon) {
        // The base receives id, an empty second argument, name, publisherId, slug, publisherType
        // and source, in that order.
        super(id, "", name, publisherId, slug, publisherType, source);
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
        this.publisherEmail = publisherEmail;
        this.regionId = regionId;
        this.locationLat = locationLat;
        this.locationLon = locationLon;
    }


    @Nullable
    public final String getCategoryId() {
        return this.categoryId;
    }

    @Nullable
    public final String getCategoryName() {
        return this.categoryName;
    }

    @Nullable
    public final String getCreatedAt() {
        return this.createdAt;
    }

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    @Nullable
    public final List<String> getImages() {
        return this.images;
    }

    @Nullable
    public final Integer getImagesNum() {
        return this.imagesNum;
    }

    @Nullable
    public final Double getLocationLat() {
        return this.locationLat;
    }

    @Nullable
    public final Double getLocationLon() {
        return this.locationLon;
    }

    @Nullable
    public final String getPrice() {
        return this.price;
    }

    @Nullable
    public final String getPriceCurrency() {
        return this.priceCurrency;
    }


    @Nullable
    public final String getPublisherEmail() {
        return this.publisherEmail;
    }

    @Nullable
    public final String getPublisherName() {
        return this.publisherName;
    }

    @Nullable
    public final String getRegionId() {
        return this.regionId;
    }

    @Nullable
    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final void setCategoryId(@Nullable String categoryId) {
        this.categoryId = categoryId;
    }

    public final void setCategoryName(@Nullable String categoryName) {
        this.categoryName = categoryName;
    }

    public final void setCreatedAt(@Nullable String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setDescription(@Nullable String description) {
        this.description = description;
    }

    public final void setImages(@Nullable List<String> images) {
        this.images = images;
    }

    public final void setImagesNum(@Nullable Integer imagesNum) {
        this.imagesNum = imagesNum;
    }

    public final void setLocationLat(@Nullable Double locationLat) {
        this.locationLat = locationLat;
    }

    public final void setLocationLon(@Nullable Double locationLon) {
        this.locationLon = locationLon;
    }

    public final void setPrice(@Nullable String price) {
        this.price = price;
    }

    public final void setPriceCurrency(@Nullable String priceCurrency) {
        this.priceCurrency = priceCurrency;
    }

    public final void setPublisherEmail(@Nullable String publisherEmail) {
        this.publisherEmail = publisherEmail;
    }

    public final void setPublisherName(@Nullable String publisherName) {
        this.publisherName = publisherName;
    }

    public final void setRegionId(@Nullable String regionId) {
        this.regionId = regionId;
    }

    public final void setUpdatedAt(@Nullable String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * The result is the base map plus the ad fields, and a null field still becomes an entry with
     * a null value.
     */
    @Override
    public Map<String, Object> toPulseProperties(@NonNull Map<String, Object> existingProperties) {
        Map superProperties = super.toPulseProperties(existingProperties);
        // Kotlin mapOf keeps the order of the pairs; these literal keys must stay in line with the
        // Segment constants above.
        Map adProperties = MapsKt.mapOf(new Pair<>("createdDate", this.createdAt),
                new Pair<>("modifiedDate", this.updatedAt),
                new Pair<>("description", this.description),
                new Pair<>("imagesNum", this.imagesNum),
                new Pair<>("images", this.images),
                new Pair<>("categoryId", this.categoryId),
                new Pair<>("category", this.categoryName),
                new Pair<>("price", this.price),
                new Pair<>("priceCurrency", this.priceCurrency),
                new Pair<>("publisherName", this.publisherName),
                new Pair<>("locationRegionId", this.regionId),
                new Pair<>("locationLat", this.locationLat),
                new Pair<>("locationLon", this.locationLon));
        // plus builds a new map, and on a duplicate key the ad field wins. For example, a base
        // "price" entry is replaced by this.price.
        return MapsKt.plus(superProperties,adProperties);
    }


    @Override
    public Properties toSegmentProperties(@NonNull Properties existingProperties) {
        // Writes the ad fields onto the Properties returned by the base call, replacing any
        // entries that already use the same keys.
        Properties properties = super.toSegmentProperties(existingProperties);
        properties.putValue(ANALYTICS_CLASSIFIED_AD_CREATED_DATE,this.createdAt);
        properties.putValue(ANALYTICS_CLASSIFIED_AD_MODIFIED_DATE,this.updatedAt);
        properties.putValue(ANALYTICS_CLASSIFIED_AD_DESCRIPTION,this.description);
        properties.putValue(ANALYTICS_CLASSIFIED_AD_IMAGES_NUM,this.imagesNum);
        properties.putValue(ANALYTICS_CLASSIFIED_AD_IMAGE_LIST,this.images);
        properties.putValue(ANALYTICS_CLASSIFIED_AD_CATEGORY_ID,this.categoryId);
        properties.putValue(ANALYTICS_CLASSIFIED_AD_CATEGORY_NAME,this.categoryName);
        properties.putValue(ANALYTICS_CLASSIFIED_AD_PRICE,this.price);
        properties.putValue(ANALYTICS_CLASSIFIED_AD_CURRENCY,this.priceCurrency);
        properties.putValue(ANALYTICS_CLASSIFIED_AD_PUBLISHER_NAME,this.publisherName);
        // Only the Segment output carries the publisher email.
        properties.putValue(ANALYTICS_CLASSIFIED_AD_PUBLISHER_EMAIL,this.publisherEmail);
        properties.putValue(ANALYTICS_CLASSIFIED_AD_LOCATION_REGION_ID,this.regionId);
        properties.putValue(ANALYTICS_CLASSIFIED_AD_LOCATION_LATITUDE,this.locationLat);
        properties.putValue(ANALYTICS_CLASSIFIED_AD_LOCATION_LONGITUDE,this.locationLon);
        return properties;
    }

    /**
     * Shorter constructor: it never sets categoryName, images, publisherName or publisherEmail, so
     * those keep the field defaults ("", empty list, "", ""). A null publisherId, slug,
     * publisherType or source is passed to the base as "". Example: imagesNum=null and
     * regionId=null are stored as 0 and "".
     */
    public ClassifiedAdAnalytics(@NonNull String uuid,
                                 @NonNull String title,
                                 @Nullable String categoryId,
                                 @Nullable String createdAt,
                                 @Nullable String updatedAt,
                                 @Nullable String description,
                                 @Nullable Integer imagesNum,
                                 @Nullable String price,
                                 @Nullable String priceCurrency,
                                 @Nullable String regionId,
                                 @Nullable Double locationLat,
                                 @Nullable Double locationLon,
                                 @Nullable String publisherId,
                                 @Nullable String slug,
                                 @Nullable String publisherType,
                                 @Nullable String source) {
        super(uuid, "", title,
                publisherId != null ? publisherId : "",
                slug != null ? slug : "",
                publisherType != null ? publisherType : "",
                source != null ? source : "");
        this.categoryId = categoryId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.description = description;
        // A null count becomes 0, so both converters always see a number for imagesNum from this
        // constructor.
        this.imagesNum = imagesNum != null ? imagesNum.intValue() : 0;
        this.price = price;
        this.priceCurrency = priceCurrency;
        this.regionId = regionId != null ? regionId : "";
        this.locationLat = locationLat;
        this.locationLon = locationLon;
    }


    public static final class Companion {
        public Companion() {
        }

    }
}
