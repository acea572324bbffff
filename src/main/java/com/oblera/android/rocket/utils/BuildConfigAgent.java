package com.oblera.android.rocket.utils;

/**
 * Reports build variant flags; this class answers false to both, and subclasses may override them.
 */
public class BuildConfigAgent {

    public static final String PREVIEW_VARIANT_NAME = "preview";

    public boolean isPreview() {
        return false;
    }

    public boolean isDebug() {
        return false;
    }
}
