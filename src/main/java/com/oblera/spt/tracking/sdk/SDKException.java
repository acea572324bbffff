package com.oblera.spt.tracking.sdk;

/**
 * A failure of a tracker request, wrapping what the REST library threw.
 */
public class SDKException extends Exception {

    public SDKException(Throwable cause) {
        super(cause);
    }
}
