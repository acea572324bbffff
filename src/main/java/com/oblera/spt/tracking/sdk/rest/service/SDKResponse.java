package com.oblera.spt.tracking.sdk.rest.service;

/**
 * The HTTP response of a request, whatever REST library sent it.
 */
public interface SDKResponse {

    /**
     * The HTTP status code, or -1 when there was no response.
     */
    int getStatus();
}
