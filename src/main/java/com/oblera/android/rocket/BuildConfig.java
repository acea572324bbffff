package com.oblera.android.rocket;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.oblera.android.rocket";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tayara";
  public static final int VERSION_CODE = 1001;
  public static final String VERSION_NAME = "1.0.1";
  // Field from product flavor: tayara
  public static final String SITE_URL = "www.marketplace.example";
  // The one setting for every host the app calls: the stand-in server of stubs/server on this machine,
  // on its HTTPS side (--tls), as the app sends a signed-in user's token over HTTPS only
  public static final String STUB_SERVER_URL = "https://localhost:8443/";
}
