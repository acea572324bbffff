/*
 * An actor whose id Actor builds as "sdrn:<clientId>:organization:<subId>".
 */
package com.oblera.spt.tracking.sdk.schema.objects;

public class Organization extends Actor {
    public Organization(String clientId, String subId ) {
        super(clientId, "organization", subId);
    }
}
