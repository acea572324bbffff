package com.oblera.spt.tracking.sdk.rest.service;

import com.google.gson.JsonObject;
import com.oblera.spt.tracking.sdk.SDKException;

/**
 * The data collector endpoint; bodies are serialized events.
 */
public interface DataCollectorService<T extends JsonObject> {

    /**
     * Blocking post.
     */
    T postEvent(String body) throws SDKException;

    /**
     * Asynchronous post; the result comes through the callback.
     */
    void postEvent(String body, SDKCallback<T> callback);
}
