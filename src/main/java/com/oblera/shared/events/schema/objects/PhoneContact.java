package com.oblera.shared.events.schema.objects;

/**
 * A phone call made to the publisher of an ad. Every instance of a client gets the same id,
 * sdrn:clientId:phonecontact:.
 */
public class PhoneContact extends Content {

    /**
     * The ad the call is about.
     */
    public ClassifiedAd inReplyTo;

    public PhoneContact(String clientId) {
        super(clientId, "phonecontact", "");
    }
}
