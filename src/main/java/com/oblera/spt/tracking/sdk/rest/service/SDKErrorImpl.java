package com.oblera.spt.tracking.sdk.rest.service;

/**
 * An error with no HTTP response, such as a network failure.
 */
public class SDKErrorImpl implements SDKError {
    private final Throwable throwable;

    public SDKErrorImpl(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public String getMessage() {
        return throwable.getMessage();
    }

    @Override
    public SDKResponse getResponse() {
        return null;
    }
}
