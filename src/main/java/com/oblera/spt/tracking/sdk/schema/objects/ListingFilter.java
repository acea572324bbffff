/*
 * Holds the search filters behind a listing. Every filter value, including prices, counts,
 * surfaces, mileages and years, is kept as a string, so the class does no numeric parsing and does
 * not check min and max pairs against each other.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

public class ListingFilter extends SchemaObject {

    public String query;

    public SortingType sorting;

    public String region;
    public String postalCode;
    public String locality;

    /**
     * Stored as a string, e.g. "20", not as a number.
     */
    public String numResults;

    public String propertyType;
    public String adType;

    public String minPrice;
    public String maxPrice;
    public String currency;

    public String newOrUsed;

    public String maxRooms;
    public String minRooms;

    public String maxSurface;
    public String minSurface;

    public String maxLandSurface;
    public String minLandSurface;

    public String viewingDate;

    public String ownershipType;

    public String floor;

    public String facility;

    public String maxMileage;
    public String minMileage;


    public String transmission;
    public String jobSector;
    public String industry;
    public String occupationalCategory;
    public String experience;
    public String education;

    public String maxYear;
    public String minYear;
    public String fuelType;

    public String contractType;
    public String contractLength;
    public String workTime;

    public String carTaxCategory;

    public String maxTotalPrice;
    public String minTotalPrice;

    public String publishedTime;

    /**
     * No SerializedName is used, so Gson writes the constant name, e.g. "PublishedTime".
     */
    public enum SortingType {
        Relevance, PublishedTime, Other
    }
}
