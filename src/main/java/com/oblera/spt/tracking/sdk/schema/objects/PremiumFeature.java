/*
 * Holds the price, tax, duration and discount of a premium feature, plus the content it is bought
 * for. The id uses the "premiumfeature" type.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

/**
 * Wrapper for information about premium features in events.
 */
public class PremiumFeature extends Content {

    public String featureCategory;
    public String featureDuration;
    /**
     * tax, unitSubtotal and unitTotal are separate values; nothing here derives one from the
     * others.
     */
    public Float tax;
    public Float unitSubtotal;
    public Float unitTotal;
    public String currency;
    public Discount discount;
    public Content associatedTo;

    public PremiumFeature(String clientId, String rest) {
        super(clientId, "premiumfeature", rest);
    }
}
