package com.oblera.spt.tracking.sdk.rest.service;

/**
 * Result of an asynchronous request, whatever REST library sent it.
 */
public interface SDKCallback<T> {
    void success(T body, SDKResponse response);

    void failure(SDKError error);
}
