/*
 * Gives callers GlideRequests from the with overloads by casting what Glide returns, while the
 * cache-directory, singleton, init and tearDown methods pass their arguments through unchanged.
 */
package com.oblera.android.rocket.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Static entry point that forwards every call to Glide. The private constructor keeps it from being
 * instantiated.
 */
public final class GlideApp {

  private GlideApp() {
  }

  public static File getPhotoCacheDir(Context context) {
    return Glide.getPhotoCacheDir(context);
  }

  public static File getPhotoCacheDir(Context context, String cacheDirectoryName) {
    return Glide.getPhotoCacheDir(context, cacheDirectoryName);
  }

  public static Glide get(Context context) {
    return Glide.get(context);
  }

  /**
   * Lint is silenced because Glide marks init and tearDown for test use; init installs a given
   * Glide instance and tearDown releases the current one.
   */
  @SuppressLint("VisibleForTests")
  public static void init(Glide glide) {
    Glide.init(glide);
  }

  @SuppressLint("VisibleForTests")
  public static void tearDown() {
    Glide.tearDown();
  }

  /**
   * Each with cast succeeds only if Glide's request managers are GlideRequests instances;
   * otherwise it throws ClassCastException at the call site.
   */
  public static GlideRequests with(Context context) {
    return (GlideRequests) Glide.with(context);
  }

  public static GlideRequests with(Activity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  public static GlideRequests with(FragmentActivity fragmentActivity) {
    return (GlideRequests) Glide.with(fragmentActivity);
  }

  public static GlideRequests with(Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  public static GlideRequests with(android.support.v4.app.Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  public static GlideRequests with(View view) {
    return (GlideRequests) Glide.with(view);
  }
}
