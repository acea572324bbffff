package com.oblera.android.rocket.features.stepbysteppostlisting.ui;

import java.util.List;

/**
 * Screen that picks the photos of an ImageField: it opens the camera roll with the current ones.
 */
public interface ImageFieldListener {

    void startCameraRoll(List<String> images);
}
