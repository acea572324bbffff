/*
 * An actor with the "system" id type. Its name matches java.lang.System, so code in this package
 * that needs the JDK class must qualify it fully, as Device does.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

public class System extends Actor {
    public System(String clientId, String subId) {
        super(clientId, "system", subId);
    }
}
