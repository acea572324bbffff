/*
 * Describes a purchase confirmation as content with the "confirmation" id type, holding items,
 * tax, subtotal, total, currency and an optional discount.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

import java.util.List;

public class Confirmation extends Content {
    public List<SchemaObject> items;
    public Float tax;
    public Float total;
    public Float subtotal;
    public String currency;

    public Discount discount;

    public Confirmation(String clientId, String rest) {
        super(clientId, "confirmation", rest);
    }
}
