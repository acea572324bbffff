package com.oblera.spt.tracking.sdk.rest.models;

/**
 * Body of a CIS identify response.
 */
public class IdentifyResponse {
    public IdentifyData data;
}
