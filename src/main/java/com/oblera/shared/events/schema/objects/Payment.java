/*
 * Describes a payment object of type "payment" with its transaction type, payment method, an
 * on-file flag and the provider.
 */
package com.oblera.shared.events.schema.objects;

public class Payment extends SchemaObjectWithId {

    public TransactionType type;
    public String method;
    public Boolean onFile;
    public Provider provider;

    public Payment(String namespace, String id) {
        super(namespace, "payment", id);
    }

    public enum TransactionType {
        TwoPhaseSale,
        TwoPhaseSaleTransfer,
        Deposit,
        Sale,
        Transfer,
        Withdrawal,
    };

}
