package com.oblera.android.rocket.core;

public final class BuildConfig {
    @Deprecated
    public static final String APPLICATION_ID = "com.oblera.android.rocket.core";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "tayara";
    public static final String LIBRARY_PACKAGE_NAME = "com.oblera.android.rocket.core";
    public static final String SIGNUP_IDENTITY_PROVIDER_AUDIENCE_CONFIG = com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL;
    public static final String SITE_NAME = "tayara";
    public static final int VERSION_CODE = 1001;
    public static final String VERSION_NAME = "1.0.1";
}
