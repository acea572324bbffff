package com.oblera.spt.tracking.sdk.rest.service;

import com.google.gson.JsonObject;
import com.oblera.spt.tracking.sdk.models.UserAgent;

/**
 * Builds the tracker's REST services with one REST library; ServiceFactoryLookup picks it.
 */
public interface ServiceFactory {
    CISService createCisService(String endpoint, UserAgent userAgent);

    ConfigurationRestService createConfigurationRestService(String endpoint, UserAgent userAgent);

    DataCollectorService<JsonObject> createDataCollectorService(String endpoint, UserAgent userAgent);
}
