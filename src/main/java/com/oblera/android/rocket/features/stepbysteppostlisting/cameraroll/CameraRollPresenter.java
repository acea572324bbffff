/*
 * Turns reports about the selection count into updates of the use button on its View. setView must
 * be called before start, because start registers this presenter as the view's click listener. A
 * count above zero labels the button with that count and shows it, a lower count hides it, and
 * reaching the limit opens a dialog.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.cameraroll;

public class CameraRollPresenter implements CameraRollImageClickListener {

    public View view;

    public void setView(View view) {
        this.view = view;
    }

    public void start() {
        this.view.setCameraRollImageClickListener(this);
    }

    private void setNumberOfSelectedImagesToUseButton(int numberOfSelectedImages) {
        this.view.setNumberOfSelectedImagesToUseButton(numberOfSelectedImages);
    }

    private void setUseButtonVisibility(boolean isVisible) {
        this.view.setUseButtonVisibility(isVisible);
    }

    @Override
    public void onImageClick(int numberOfSelectedImages) {
        // For example, 3 sets the label to 3 and shows the button, while 0 only hides it and
        // leaves the last label unchanged.
        if (numberOfSelectedImages > 0) {
            this.setNumberOfSelectedImagesToUseButton(numberOfSelectedImages);
            this.setUseButtonVisibility(true);
        } else {
            this.setUseButtonVisibility(false);
        }
    }

    @Override
    public void onSelectedImagesLimitReached() {
        this.view.showSelectedImagesLimitReachedDialog();
    }

    public interface View {
        void setNumberOfSelectedImagesToUseButton(int numberOfSelectedImages);
        void setUseButtonVisibility(boolean isVisible);
        void showSelectedImagesLimitReachedDialog();
        void setCameraRollImageClickListener(CameraRollImageClickListener listener);
    }
}
