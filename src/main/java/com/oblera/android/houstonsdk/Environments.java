package com.oblera.android.houstonsdk;

/**
 * Environment constants
 */
public class Environments {

    /**
     * Dev environment URL
     */
    public static final String DEVELOPMENT = com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL;

    /**
     * Pre-production environment URL
     */
    public static final String PRE_PRODUCTION = com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL;

    /**
     * Production environment URL
     */
    public static final String PRODUCTION = com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL;
}
