/*
 * Describes a subscription object of type "subscription". Dates, type and item are kept as
 * strings, alongside a price, a quantity and an auto-renewal flag.
 */
package com.oblera.shared.events.schema.objects;

public class Subscription extends SchemaObjectWithId {

    public String subscriptionStartDate;
    public String subscriptionEndDate;
    public String subscriptionCancelDate;
    public String subscriptionType;
    public String subscriptionItem;
    public String subscriptionCancelReason;
    public String serviceName;
    public String channel;
    public String offerType;
    public String deliveryType;
    public String currency;
    public String duration;
    public Double price;
    public Boolean autoRenewal;
    public Double quantity;

    public Subscription(String namespace, String id) {
        super(namespace, "subscription", id);
    }

    /**
     * Its constants match those of Payment.TransactionType. The subscriptionType field is a
     * String, so nothing here ties that field to these values.
     */
    public enum SubscriptionType {
        TwoPhaseSale,
        TwoPhaseSaleTransfer,
        Deposit,
        Sale,
        Transfer,
        Withdrawal
    };

}
