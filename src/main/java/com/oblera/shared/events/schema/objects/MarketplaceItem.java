/*
 * Describes a product attached to an event through free-text attributes, a year, a quantity and a
 * target gender.
 */
package com.oblera.shared.events.schema.objects;

import com.google.gson.annotations.SerializedName;

public class MarketplaceItem extends SchemaObjectWithType {

    public String
            brand,
            condition,
            manufacturer,
            color,
            size,
            model,
            modelDate;
    public Integer year;
    public Integer quantity;
    public Gender gender;


    /**
     * Serialized as "Male", "Female" or "Varied" rather than the upper-case constant names.
     */
    public enum Gender {
        @SerializedName("Male") MALE,
        @SerializedName("Female") FEMALE,
        @SerializedName("Varied") VARIED
    }
}
