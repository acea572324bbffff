/*
 * Supplies the camera-support flag by reading isDeviceSupportedByCameraView from the given
 * HoustonValues on every call.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting;

import com.oblera.android.rocket.houston.HoustonValues;

public class DeviceSupportModule {

  public boolean providesIsDeviceCameraSupported(HoustonValues houstonValues){
    return houstonValues.isDeviceSupportedByCameraView();
  }
}
