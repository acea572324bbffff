package com.oblera.android.houstonsdk;

/**
 * Environment constants
 */
public class Environments {

    /**
     * Dev environment URL
     */
    public static final String DEVELOPMENT = "https://rkt.dev.example/";

    /**
     * Pre-production environment URL
     */
    public static final String PRE_PRODUCTION = "https://rkt.pre.example/";

    /**
     * Production environment URL
     */
    public static final String PRODUCTION = "https://rkt.example";
}
