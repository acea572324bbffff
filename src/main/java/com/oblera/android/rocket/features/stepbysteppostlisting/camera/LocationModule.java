/*
 * Supplies the location-enabled flag by returning the Constants.LOCATION_ENABLED value unchanged.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.camera;

import com.oblera.android.rocket.Constants;

public class LocationModule {
  boolean providesIsLocationEnabled() {
    return Constants.LOCATION_ENABLED;
  }
}
