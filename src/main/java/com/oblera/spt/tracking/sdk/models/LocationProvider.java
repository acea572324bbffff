package com.oblera.spt.tracking.sdk.models;

/**
 * Supplies the location put on tracked events; null when none is known.
 */
public interface LocationProvider {
    SDKLocation getLocation();
}
