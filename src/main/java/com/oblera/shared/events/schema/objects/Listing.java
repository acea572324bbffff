/*
 * Describes a listing of items as event content with type "listing" and a caller-given namespace
 * and id. It carries an item count, the items, a category and a Filters block in which every field
 * is an optional string apart from the sorting order.
 */
package com.oblera.shared.events.schema.objects;

import java.util.List;

public class Listing<T extends SchemaObjectWithType> extends BaseContent {
    public Integer numItems;
    public List<SchemaObjectWithType> items;
    public String category;
    public Filters filters;

    public Listing(String namespace, String objectId) {
        super(namespace, "listing", objectId);
    }

    /**
     * Ranges are given as min/max pairs of strings, for example minPrice "100" and maxPrice "500";
     * nothing here parses them or checks that min is below max.
     */
    public static class Filters {

        public String adType;
        public String carTaxCategory;
        public String contractLength;
        public String contractType;
        public String newOrUsed;
        public String ownershipType;
        public String currency;
        public String education;
        public String experience;
        public String facility;
        public String floor;
        public String fuelType;
        public String industry;
        public String jobSector;
        public String locality;
        public String region;
        public String maxMileage;
        public String minMileage;
        public String maxPrice;
        public String minPrice;
        public String maxTotalPrice;
        public String minTotalPrice;
        public String maxYear;
        public String minYear;
        public String occupationalCategory;
        public String numResults;
        public String postalCode;
        public String propertyType;
        public String publishedTime;
        public String viewingDate;
        public String workTime;
        public String transmission;
        public SortingType sorting;
        public String query;
        public String minRooms;
        public String maxRooms;
        public String maxSurface;
        public String minSurface;
        public String maxLandSurface;
        public String minLandSurface;

    }

    /**
     * None of these constants has a SerializedName, so Gson writes them by constant name, such as
     * "PriceAsc" or "DistanceAsc".
     */
    public enum SortingType {
        Relevance,
        PublishedTime,
        PriceAsc,
        PriceDesc,
        DistanceAsc,
        Other
    }

}
