/*
 * Holds the data object of a GraphQL response. Its field names match the aliases selected in the
 * queries built by GraphQLServices: categories, regions, search, listing and updateListing. A
 * field stays null when the query that produced the response did not select it.
 */
package com.oblera.android.rocket.rest.model.ads;

import com.oblera.android.rocket.categories.Category;

import java.util.ArrayList;

public class Data {

    private ArrayList<Category> categories;
    private ArrayList<Region> regions;
    /**
     * Filled from the search field of getAds and getNumberOfAds responses, and exposed through
     * getSearchListings rather than getSearch.
     */
    private Listings search;
    private AdvertDetail listing;
    /**
     * Filled from the updateListing mutation response, while the listing field is filled by getAd
     * and by the deleteAd alias.
     */
    private AdvertDetail updateListing;

    public ArrayList<Category> getCategories() {
        return categories;
    }

    public ArrayList<Region> getRegions() {
        return regions;
    }

    public void setCategories(ArrayList<Category> categories) {
        this.categories = categories;
    }

    public Listings getSearchListings() {
        return search;
    }

    public void setSearchListings(Listings search) {
        this.search = search;
    }

    public AdvertDetail getListing() { return listing; }

    public AdvertDetail getUpdateListing() { return updateListing; }

    public void setListing(AdvertDetail listing) {
        this.listing = listing;
    }

    public void setUpdateListing(AdvertDetail listing) {
        this.updateListing = listing;
    }

    @Override
    public String toString() {
        // Reports only the search result, so categories, regions and listings never show up in
        // logs that print this object.
        return "ClassPojo [search = " + search + "]";
    }
}
