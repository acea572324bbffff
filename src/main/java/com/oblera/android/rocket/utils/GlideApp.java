package com.oblera.android.rocket.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.support.v4.app.h_2;
import android.view.View;

import com.c.a.e_2;

import java.io.File;

/**
 * Static entry point that forwards every call to e_2. The private constructor keeps it from being
 * instantiated.
 */
public final class GlideApp {

  private GlideApp() {
  }

  public static File getPhotoCacheDir(Context context) {
    return e_2.a(context);
  }

  public static File getPhotoCacheDir(Context context, String cacheDirectoryName) {
    return e_2.a(context, cacheDirectoryName);
  }

  public static e_2 get(Context context) {
    return e_2.b(context);
  }

  /**
   * VisibleForTests is suppressed because init and tearDown forward to members meant for tests.
   */
  @SuppressLint("VisibleForTests")
  public static void init(e_2 glide) {
    e_2.a(glide);
  }

  @SuppressLint("VisibleForTests")
  public static void tearDown() {
    e_2.a();
  }

  /**
   * Every with() overload casts the returned manager. The cast fails with ClassCastException
   * unless that object really is a GlideRequests.
   */
  public static GlideRequests with(Context context) {
    return (GlideRequests) e_2.c(context);
  }

  public static GlideRequests with(Activity activity) {
    return (GlideRequests) e_2.a(activity);
  }

  public static GlideRequests with(h_2 fragmentActivity) {
    return (GlideRequests) e_2.a(fragmentActivity);
  }

  public static GlideRequests with(Fragment fragment) {
    return (GlideRequests) e_2.a(fragment);
  }

  /**
   * This overload takes the support-library Fragment, and the one above takes the platform
   * Fragment.
   */
  public static GlideRequests with(android.support.v4.app.Fragment fragment) {
    return (GlideRequests) e_2.a(fragment);
  }

  public static GlideRequests with(View view) {
    return (GlideRequests) e_2.a(view);
  }
}
