/*
 * Holds a location reading as string coordinates with elevation and accuracy, an optional
 * timestamp, and the list of methods used to obtain the fix.
 */
package com.oblera.shared.events.schema.objects;

import java.util.List;

public class GeoCoordinates extends Location {
    public String latitude;
    public String longitude;
    public String elevation;
    public String accuracy;
    public Long timestamp;
    public List<Method> method;

    public enum Method {
        Wifi,
        Cell,
        GPS,
        Beacon,
        Other
    }
}
