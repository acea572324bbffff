package com.oblera.android.rocket.utils;

import android.content.res.Resources;

import com.oblera.android.rocket.RocketApplication;

//Use this class to get resources from your strings, colors, dimens,
//drawables, and so on.
public class ResourcesUtils {

  //Use this method to get any String from your strings.XML
  public static String getString(int id) {
    // An id that does not exist throws Resources.NotFoundException.
    return getResources().getString(id);
  }

  /**
   * Resolved from the static application context on every call, so it needs that context to be
   * set.
   */
  public static Resources getResources() {
    return RocketApplication.getApplicationContextStatic().getResources();
  }
}
