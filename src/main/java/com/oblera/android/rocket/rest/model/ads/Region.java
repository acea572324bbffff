package com.oblera.android.rocket.rest.model.ads;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A region of the regions query (its RegionFragment): the sub-regions come from the subdivisions
 * field. The parent and index are not sent by the server; DataManager sets them when it lays the
 * regions out for the region picker.
 */
public class Region {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("engName")
    private String engName;

    @SerializedName("slug")
    private String slug;

    @SerializedName("subdivisions")
    private List<Region> subRegions;

    private Region parentRegion;

    private int index;

    public Region() {
    }

    public Region(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEngName() {
        return engName;
    }

    public String getSlug() {
        return slug;
    }

    public List<Region> getSubRegions() {
        return subRegions;
    }

    public Region getParentRegion() {
        return parentRegion;
    }

    public void setParentRegion(Region parentRegion) {
        this.parentRegion = parentRegion;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
