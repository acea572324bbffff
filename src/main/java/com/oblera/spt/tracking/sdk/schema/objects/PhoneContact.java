/*
 * Describes a phone contact as content with the "phonecontact" id type, holding a telephone number
 * and an optional ad it answers.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

public class PhoneContact extends Content {

    public ClassifiedAd inReplyTo;
    public String telephone;

    public PhoneContact(String clientId) {
        // Leaves telephone null.
        this(clientId, null);
    }

    public PhoneContact(String clientId, String telephone) {
        // The rest segment is always empty, so all phone contacts for one client share the same
        // id.
        super(clientId, "phonecontact", "");
        this.telephone = telephone;
    }
}
