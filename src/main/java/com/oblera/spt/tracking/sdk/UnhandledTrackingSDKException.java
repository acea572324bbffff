package com.oblera.spt.tracking.sdk;

/**
 * Rethrows an error that SPTLog.errorReport did not take.
 */
public class UnhandledTrackingSDKException extends RuntimeException {

    public UnhandledTrackingSDKException(Throwable cause) {
        super(cause);
    }
}
