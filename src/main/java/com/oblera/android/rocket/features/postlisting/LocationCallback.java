/*
 * Callbacks a location listener uses to report connection success, connection failure and each new
 * fix.
 */
package com.oblera.android.rocket.features.postlisting;

import android.location.Location;

public interface LocationCallback {
  void onConnectedToLocationService();

  void onConnectionFailed();

  void onLocationChanged(final Location location);
}
