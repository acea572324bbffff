package com.oblera.android.rocket.component.advertising;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.oblera.android.rocket.component.advertising";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tayara";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String AFS_CLIENT_ID = "";
  public static final String AFS_STYLE_ID = "";
  public static final int ADVERTISING_APPNEXUS_MEMBER_ID = 3296;
  public static final String LIBRARY_PACKAGE_NAME = "com.oblera.android.rocket.component.advertising";
}
