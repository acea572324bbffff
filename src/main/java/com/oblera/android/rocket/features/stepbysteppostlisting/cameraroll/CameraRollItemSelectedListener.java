/*
 * Callbacks from the camera roll adapter to the grid about clicks and limit hits.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.cameraroll;

public interface CameraRollItemSelectedListener {
    void onItemClicked(int numberOfSelectedImages);
    void onSelectedImagesLimitReached();
}
