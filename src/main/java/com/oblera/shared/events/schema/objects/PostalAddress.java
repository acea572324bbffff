package com.oblera.shared.events.schema.objects;

/**
 * A location given by its postal address. Every part is optional.
 */
public class PostalAddress extends Location {
    public String addressLocality;
    public String addressRegion;
    public String postalCode;
}
