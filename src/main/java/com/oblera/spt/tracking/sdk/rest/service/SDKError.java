package com.oblera.spt.tracking.sdk.rest.service;

/**
 * A failed request: its message and, when the server answered, the response.
 */
public interface SDKError {
    String getMessage();

    /**
     * null when the request failed before any response arrived.
     */
    SDKResponse getResponse();
}
