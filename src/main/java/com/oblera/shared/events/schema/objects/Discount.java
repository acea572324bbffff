package com.oblera.shared.events.schema.objects;

/**
 * <dt>Purpose:
 * <dd>
 * Discount applied in the buying process.
 *
 * <pre>
 * Fields:
 * code - To use in the case of discount by code.
 * amount - Discount amount.
 * currency - String representation of the currency.
 * method - Method of the discount generation.
 * </pre>
 *
 */
public class Discount extends SchemaObjectWithType {
    /**
     * Discount types.
     */
    public enum DiscountType {
        /**
         * Fixed discount.
         */
        Fixed,
        /**
         * Percent discount.
         */
        Percent
    }

    /**
     * Discount code.
     */
    public String code;

    /**
     * Discount amount.
     */
    public Double amount;

    /**
     * Currency.
     */
    public String currency;

    /**
     * Discount method.
     */
    public DiscountType method;

    /**
     * @param amount       Discount value.
     * @param methodSchema Method of the discount.
     */
    public Discount( Double amount, DiscountType methodSchema ) {
        // The amount is read according to the method: 10.0 with Percent reads as ten percent, and
        // with Fixed as ten units of currency. code and currency stay null unless set.
        this.amount = amount;
        this.method = methodSchema;
    }
}
