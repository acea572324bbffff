/*
 * Static helpers that append a raw or an already-encoded path segment to a Uri.Builder, skipping
 * the append when the segment is null.
 */
package com.oblera.android.rocket.appindexing.discovery;

import android.net.Uri;

/**
 * Extension functions for {@link Uri.Builder}.
 */
public final class GetDiscoveryAppIndexingUrlKt {
  public static final Uri.Builder appendPathIfNotEmpty(Uri.Builder builder,
      String path) {
    Uri.Builder appended;
    // Uri.Builder.appendPath returns the same builder, so either branch hands back the builder
    // that was passed in.
    return (path == null || (appended = builder.appendPath(path)) == null)
        ? builder : appended;
  }

  public static final Uri.Builder appendEncodedPathIfNotEmpty(
      Uri.Builder builder, String encodedPath) {
    Uri.Builder appended;
    return (encodedPath == null || (appended = builder.appendEncodedPath(
        encodedPath)) == null) ? builder : appended;
  }
}
