package com.oblera.knocker.android.api.subscribe;

/**
 * Given to KnockerRequestCallback.onFailure when a request cannot be sent at all.
 */
public class KnockerClientException extends Exception {

    public KnockerClientException(String message) {
        super(message);
    }
}
