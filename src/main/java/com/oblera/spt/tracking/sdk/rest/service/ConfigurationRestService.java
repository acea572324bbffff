package com.oblera.spt.tracking.sdk.rest.service;

import com.google.gson.JsonObject;
import com.oblera.spt.tracking.sdk.SDKException;

/**
 * The SDK configuration endpoint. Blocking; the JSON holds one configuration per app qualifier.
 */
public interface ConfigurationRestService {
    JsonObject configuration() throws SDKException;
}
