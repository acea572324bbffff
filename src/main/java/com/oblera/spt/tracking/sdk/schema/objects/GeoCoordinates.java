package com.oblera.spt.tracking.sdk.schema.objects;

/**
 * A position on the earth. Coordinates and accuracy are written as text; a null field is left out
 * of the JSON.
 */
public class GeoCoordinates extends Location {
    public String latitude;
    public String longitude;
    public String elevation;
    public String accuracy;
    public Long timestamp;
}
