/*
 * Callbacks from the grid to its owner about clicks and limit hits.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.cameraroll;

public interface CameraRollImageClickListener {
    void onImageClick(int selectedImages);
    void onSelectedImagesLimitReached();
}
