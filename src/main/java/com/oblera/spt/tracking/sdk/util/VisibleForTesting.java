package com.oblera.spt.tracking.sdk.util;

/**
 * VisibleForTesting annotation to mark internal methods that only should be used for testing.
 */
public @interface VisibleForTesting {
}
