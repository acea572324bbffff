/*
 * Drives the camera step: it decides at start whether to show the camera or go straight to the
 * device gallery, saves captured photos, shows the latest gallery image, and compresses and then
 * uploads the chosen images before handing the resulting URLs and category back to the view. Slow
 * work runs through the agent on the io scheduler, and results come back on the main thread, where
 * they are passed to the view. Every subscription goes into one CompositeDisposable; close clears
 * it and puts back the NullView-created view, so pending work is disposed. setView must come
 * before the other calls for output to reach a real screen.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.camera;

import android.os.Build;
import android.support.v4.util.Pair;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.google.gson.JsonParseException;
import com.oblera.android.rocket.chat.ui.GalleryImage;
import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;
import com.oblera.android.rocket.utils.NullView;

import timber.log.Timber;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CameraPresenter {

    /**
     * View object from NullView.createFor, held before setView and after close so that calls on
     * view never need a null check.
     */
    private static final CameraView NULL_VIEW = NullView.createFor(CameraView.class);

    private CameraView view = NULL_VIEW;

    private final CameraAgent agent;
    /**
     * Collects every subscription the presenter starts; close calls clear rather than dispose, so
     * the same container can still accept new work afterwards.
     */
    private CompositeDisposable compositeDisposable;
    private boolean hasCameraHardware;
    private boolean isDeviceCameraSupported;
    private StepByStepPostListingEventTracker tracker;

    CameraPresenter(CameraAgent agent, boolean hasCameraHardware, boolean isDeviceCameraSupported,
        StepByStepPostListingEventTracker tracker) {
        this.agent = agent;
        this.hasCameraHardware = hasCameraHardware;
        this.isDeviceCameraSupported = isDeviceCameraSupported;
        this.tracker = tracker;
        this.compositeDisposable = new CompositeDisposable();
    }

    public void setView(CameraView view) {
        this.view = view;
    }

    /**
     * The camera preview starts only when both flags are true; in the other three cases the camera
     * controls are hidden and, if the view has no images yet, the gallery opens at once. Example:
     * hardware true and support false with zero images leads to hideCameraFunctions and then
     * openCameraRoll.
     */
    void initCamera() {
        if (hasCameraHardware) {
            if (isDeviceCameraSupported) {
                view.initCamera();
            } else {
                view.hideCameraFunctions();
                if (!view.hasImages()) {
                    openCameraRoll();
                }
            }
        } else {
            view.hideCameraFunctions();
            if (!view.hasImages()) {
                openCameraRoll();
            }
        }
    }

    void takePicture() {
        Timber.d("takePicture view=%s", view);
        // Capture is disabled before the shot so a second takePicture cannot start; onPictureTaken
        // enables it again only when saving fails.
        view.setCaptureButtonClickable(false);
        view.takePicture();
    }

    void onPictureTaken(byte[] data, int orientation) {
        // On success the saved file is first registered with the device gallery, then the preview
        // opens only if the view still accepts more images, otherwise the limit dialog is shown;
        // the capture button stays disabled in both cases.
        Disposable disposable = agent.saveToImageFile(data, orientation)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(filePath -> {
                view.updateImageInDeviceGallery(filePath);
                if (canSelectMoreImages()) {
                    view.openPreviewScreen(filePath);
                } else {
                    view.showSelectedImagesLimitReachedDialog();
                }

            }, error -> {
                Timber.e(error, "onPictureTaken error");
                view.showFileSavingError();
                view.setCaptureButtonClickable(true);
            });

        compositeDisposable.add(disposable);
    }

    private boolean canSelectMoreImages() {
        return view.canSelectMoreImages();
    }

    void openCameraRoll() {
        view.openCameraRoll();
    }

    /**
     * A failure is only logged, so the camera roll preview keeps whatever it showed before.
     */
    void updateCameraRollPreviewImage() {
        Disposable disposable = agent.getLatestGalleryImageSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(galleryImage -> {
                view.showCameraRollPreview(galleryImage);
            }, error -> {
                Timber.d("Latest gallery image is not accessible");
            });
        compositeDisposable.add(disposable);
    }

    void uploadImages(final List<String> filePaths) {
        // The button is disabled and loading shown before any work starts, and the attempt is
        // tracked with the count of original paths.
        view.setUploadButtonEnabled(false);
        view.showLoading(true);
        tracker.imagesUploadAttempted(filePaths.size());

        // Filled on the main thread, because doAfterNext comes after observeOn; entries follow the
        // order in which the agent emits compressed paths.
        final List<String> compressedFilePath = new ArrayList<>();

        Disposable disposable = agent.compressImages(filePaths)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterNext(filePath -> {
                compressedFilePath.add(filePath);
            })
            .doOnComplete(() -> {
                upload(compressedFilePath, filePaths);
            })
            .subscribe(filePath -> {
                // do nothing
            }, error -> {
                Timber.e(error, "compressImages error");
                tracker.imagesUploadError("images compressing error " + error.getMessage());
                view.showError();
                view.showLoading(false);
                view.setUploadButtonEnabled(true);
            });

        compositeDisposable.add(disposable);
    }

    /**
     * Uploads the compressed files but finishes the step with the original local paths, so the
     * view receives server URLs together with the uncompressed files. The response body is read
     * and parsed on the main thread inside the success callback.
     */
    private void upload(List<String> compressedFilePath, List<String> originalFilePath) {
        Disposable disposable = agent.uploadImages(compressedFilePath)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(responseBody -> {
                // An IOException, JsonParseException or NullPointerException while reading or
                // parsing counts as a failed upload: the error is shown and the upload button
                // enabled again. showLoading(false) runs after either branch.
                try {
                    String responseBodyStr = responseBody.string();
                    Pair<List<String>, String> urlsWithCategory = agent.parseToGetImagesUrlsWithCategory(responseBodyStr);
                    // Tracked with the number of compressed files, which is the number sent to
                    // agent.uploadImages.
                    tracker.imagesUploaded(compressedFilePath.size());
                    view.finishStep(urlsWithCategory.first, originalFilePath, urlsWithCategory.second);
                } catch (IOException | JsonParseException | NullPointerException error) {
                    Timber.e(error, "Images uploading - result parsing error");
                    tracker.imagesUploadError("Uploading result parsing error " + error.getMessage());
                    view.showError();
                    view.setUploadButtonEnabled(true);
                }
                view.showLoading(false);
            }, error -> {
                Timber.e(error, "Images uploading error");
                tracker.imagesUploadError("Images uploading error: " + error.getMessage());
                view.showError();
                view.setUploadButtonEnabled(true);
                view.showLoading(false);
            });

        compositeDisposable.add(disposable);
    }

    /**
     * clear disposes any pending save, preview, compression and upload work so none of their
     * callbacks run after close; the view is reset to NULL_VIEW.
     */
    public void close() {
        compositeDisposable.clear();
        view = NULL_VIEW;
    }

    /**
     * Sends the device and model names from Build to the tracker.
     */
    public void cameraLibraryIssue() {
        tracker.cameraLibraryIssue(Build.DEVICE, Build.MODEL);
    }

    /**
     * Operations the presenter needs from the screen; hasImages and canSelectMoreImages are the
     * ones that return data, and both steer decisions in this class.
     */
    interface CameraView {

        void initCamera();

        void hideCameraFunctions();

        void updateImageInDeviceGallery(String filePath);

        void takePicture();

        void setCaptureButtonClickable(boolean clickable);

        boolean canSelectMoreImages();

        void openCameraRoll();

        void openPreviewScreen(String filePath);

        void showCameraRollPreview(GalleryImage galleryImage);

        void setSelectedImagesLayoutVisible(boolean visible);

        void setHintVisible(boolean visible);

        boolean hasImages();

        void setUploadButtonEnabled(boolean enabled);

        void showError();

        void showFileSavingError();

        void showSelectedImagesLimitReachedDialog();

        void finishStep(List<String> urls, List<String> localPaths, String categoryId);

        void showLoading(boolean loading);
    }

}
