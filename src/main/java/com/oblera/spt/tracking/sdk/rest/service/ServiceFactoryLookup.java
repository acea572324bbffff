package com.oblera.spt.tracking.sdk.rest.service;

import com.oblera.spt.tracking.sdk.log.SPTLog;
import com.oblera.spt.tracking.sdk.rest.service.retrofit1.Retrofit1ServiceFactory;
import com.oblera.spt.tracking.sdk.rest.service.retrofit2.Retrofit2ServiceFactory;

/**
 * This class looks up which type of service factory should be used for the available REST
 * library.
 */
public class ServiceFactoryLookup {
  public static final String RETROFIT1_PROBE_CLASS = "retrofit.RestAdapter";
  public static final String RETROFIT2_PROBE_CLASS = "retrofit2.Call";
  public static final String OKHTTP3_PROBE_CLASS = "okhttp3.OkHttpClient";
  private static final String TAG = ServiceFactoryLookup.class.getSimpleName();
  private static final RestLibraryId DEFAULT = RestLibraryId.RETROFIT2;
  private static ServiceFactory serviceFactory;

  /**
   * Looks up which library should be used on this project. Lazy evaluated.
   *
   * @return the used service factory
   */
  public static ServiceFactory lookupServiceFactory() {
    // If probing throws, the field stays null and the next call probes again.
    if (serviceFactory == null) {
      serviceFactory = lookupServiceFactory(chooseLibraryFromClasspath());
    }
    return serviceFactory;
  }

  /**
   * Pure method that returns a service factory without any side-effects.
   */
  static ServiceFactory lookupServiceFactory(RestLibraryId restLibraryId) {
    // Returns a new factory on each call. A null id throws NullPointerException from the switch.
    switch (restLibraryId) {
      case RETROFIT1:
        return new Retrofit1ServiceFactory();
      case RETROFIT2:
        return new Retrofit2ServiceFactory();
      default:
        throw new IllegalArgumentException("Unsupported Rest library");

    }
  }

  /**
   * Determines the REST library to use from the given classes.
   *
   * @return the specified REST library to use
   */
  private static RestLibraryId chooseLibraryFromClasspath() {
    // Retrofit 2 is preferred when both libraries are present, but only together with OkHttp 3.
    // Retrofit 2 without OkHttp 3 falls through to the Retrofit 1 probe.
    if (hasClass(RETROFIT2_PROBE_CLASS) && hasClass(OKHTTP3_PROBE_CLASS)) {
      SPTLog.d(TAG, "Found Retrofit2");
      return RestLibraryId.RETROFIT2;
    } else if (hasClass(RETROFIT1_PROBE_CLASS)) {
      SPTLog.d(TAG, "Found Retrofit1");
      return RestLibraryId.RETROFIT1;
    } else {
      SPTLog.e(TAG, "Could not find a supported REST library");
      throw new RuntimeException("Neither Retrofit1 or Retrofit2 classes found. See README");
    }
  }

  /**
   * Checks whether a class is available without initializing it.
   *
   * @param classPathName the fully qualified package name
   * @return is the class found in the main classpath
   */
  private static boolean hasClass(String classPathName) {
    try {
      // initialize=false keeps the probed class's static initializers from running. The lookup
      // uses the loader that loaded ServiceFactory.
      Class.forName(classPathName, false, ServiceFactory.class.getClassLoader());
      return true;
    } catch (ClassNotFoundException cnfe) {
      return false;
    }
  }

  public enum RestLibraryId {
    RETROFIT1, RETROFIT2
  }
}
