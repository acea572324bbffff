/*
 * Decides what the preview's two buttons do, using the view interface for screen actions and
 * CameraAgent for file deletion. setView must be called before any action.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.camera;

class PreviewPresenter {
  private final CameraAgent agent;
  private PreviewView view;

  PreviewPresenter(CameraAgent agent) {
    this.agent = agent;
  }

  public void setView(PreviewView view) {
    this.view = view;
  }

  /**
   * Deletes the photo and updates the gallery before reopening the camera, which is shown without
   * an image.
   */
  void retakePicture(String imagePath) {
    deleteFile(imagePath);
    view.openCameraScreen(false);
  }

  void usePicture() {
    view.openCameraScreen(true);
  }

  /**
   * Deletes through the agent, then asks the view to rescan the same path so the gallery drops it.
   */
  void deleteFile(String imagePath) {
    agent.deleteFile(imagePath);
    view.updateImageInDeviceGallery(imagePath);
  }

  interface PreviewView {
    void showPreviewImage(String imagePath);

    void openCameraScreen(boolean isUse);

    void updateImageInDeviceGallery(String imagePath);
  }
}
