/*
 * Describes a physical item for sale by manufacturer, model, color, size, year and quantity.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

import com.google.gson.annotations.SerializedName;

public class MarketplaceItem extends SchemaObject {
    public String manufacturer;
    public String model;
    public String modelDate;
    public Gender gender;
    public String color;
    public String size;
    public Integer year;
    public Integer quantity;

    /**
     * Separate from Account.Gender and adds VARIED, serialized as "Varied".
     */
    public enum Gender {
        @SerializedName(value = "Male") MALE,
        @SerializedName(value = "Female") FEMALE,
        @SerializedName(value = "Varied") VARIED
    }
}
