package com.oblera.android.rocket.chat.objects;

/**
 * The screen hosting a GalleryGridView: the grid asks it to take a picture, since starting the
 * camera (and its permission check) belongs to the host.
 */
public interface GalleryAndCameraController {
    void takePicture();
}
