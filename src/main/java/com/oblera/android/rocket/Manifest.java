package com.oblera.android.rocket;

/**
 * Contains constants used in the manifest file
 */
public final class Manifest {
    /**
     * The lowercase nested class lets code refer to it as Manifest.permission.C2D_MESSAGE.
     */
    public static final class permission {
        // This value must match the one defined in AndroidManifest
        public static final String C2D_MESSAGE = "com.oblera.android.rocket.tayara.permission.C2D_MESSAGE";
    }
}
