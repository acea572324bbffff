/*
 * Describes a price reduction as an amount plus a method, with optional currency and code.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

public class Discount extends SchemaObject {
    public Float amount;
    public String currency;
    public String code;
    public DiscountType method;

    /**
     * These constants have no SerializedName, so Gson writes them by name as "Fixed" or "Percent".
     */
    public enum DiscountType {
        Fixed,
        Percent
    }

    public Discount(Float amount, DiscountType method) {
        this.amount = amount;
        this.method = method;
    }
}
