package com.oblera.spt.tracking.sdk.models;

/**
 * The user's consent to tracking, as the app or CIS reports it.
 */
public enum TrackingChoice {
    UNKNOWN,
    DO_NOT_TRACK,
    ALLOW_TRACKING
}
