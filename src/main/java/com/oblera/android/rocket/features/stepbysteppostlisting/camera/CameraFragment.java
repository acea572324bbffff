/*
 * Camera screen of the step-by-step listing flow. It shows a live camera preview, a strip of
 * images already selected (at most MAX_SELECTED_IMAGES) and a camera-roll shortcut, and forwards
 * user actions to CameraPresenter, which answers through the CameraPresenter.CameraView methods.
 * Navigation goes out through a CameraCallback taken from the host activity. Lifecycle order
 * matters: views and the sensor manager are set up in onCreateView; the presenter is injected and
 * the camera configured in onViewCreated; the camera starts after a permission check in onStart
 * and stops in onStop; and sensor listeners run only between onResume and onPause, keeping
 * currentOrientation current for each picture.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.cameraview.CameraView;
import com.squareup.picasso.Picasso;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.RocketApplication;
import com.oblera.android.rocket.chat.ui.GalleryImage;
import com.oblera.android.rocket.features.editing.ui.ItemDecorationWithOffsets;
import com.oblera.android.rocket.features.stepbysteppostlisting.DaggerStepFragmentComponent;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepFragmentComponent;
import com.oblera.android.rocket.features.ui.SquareRoundedImageView;
import com.oblera.android.rocket.utils.NullView;
import com.oblera.android.rocket.utils.ScreenUtils;

import timber.log.Timber;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("MissingPermission")
public class CameraFragment extends Fragment implements SensorEventListener,
        CameraPresenter.CameraView {

    /**
     * The 3:4 ratio sizes the camera preview. ASPECT_RATIO_Y also divides the screen width to size
     * the selected-image strip.
     */
    static final int ASPECT_RATIO_X = 3;
    static final int ASPECT_RATIO_Y = 4;
    /**
     * Used while no CameraCallback host is attached, so callback is never null and its calls need
     * no null checks.
     */
    private static final CameraCallback NULL_CALLBACK =
            NullView.createFor(CameraCallback.class);
    private static final String IMAGES_PATHS_KEY = "selected_images_paths";
    /**
     * Cap on selected images. It limits the adapter, decides canSelectMoreImages and is the number
     * shown in the limit dialog.
     */
    private static final int MAX_SELECTED_IMAGES = 10;

    @BindView(R.id.camera_view) CameraView cameraView;
    @BindView(R.id.capture_btn) AppCompatImageView captureButton;
    @BindView(R.id.camera_roll_btn) SquareRoundedImageView cameraRollButton;
    @BindView(R.id.selected_images_list) RecyclerView imagesRecyclerView;
    @BindView(R.id.selected_images_list_layout) LinearLayout selectedImagesLayout;
    @BindView(R.id.hint) TextView hintTextView;
    @BindView(R.id.loadingProgressBar) ProgressBar loadingProgressBar;
    @BindView(R.id.upload_btn) Button uploadButton;

    /**
     * Injected in onViewCreated and set to null in onDestroyView, so it can only be used while the
     * view exists.
     */
    CameraPresenter presenter;
    ScreenUtils utils;

    private Unbinder unbinder;

    // Orientation code passed to the presenter along with each taken picture
    private int currentOrientation = 0;

    /**
     * Latest raw readings of each sensor. getRotationMatrix needs both, so each event updates one
     * array and reuses the other's last value.
     */
    private final float[] lastMagneticFields = new float[3];
    private final float[] lastAccelerometerFields = new float[3];
    /**
     * Work buffers reused on every sensor event. The 16-entry matrix is the 4x4 form that
     * getRotationMatrix and getOrientation accept, and getOrientation fills only the first three
     * orientation entries.
     */
    private final float[] deviceRotationMatrix = new float[16];
    private final float[] deviceOrientation = new float[4];

    private CameraCallback callback = NULL_CALLBACK;
    private SensorManager sensorManager;
    private CameraImagesAdapter imagesAdapter;

    public static CameraFragment newInstance() {
        return new CameraFragment();
    }

    /**
     * The paths are copied into an ArrayList because Bundle stores only ArrayList. With a null
     * list no arguments are set, and the screen opens with the empty hint.
     */
    public static CameraFragment newInstance(List<String> imagePaths) {
        CameraFragment fragment = new CameraFragment();
        if (imagePaths != null) {
            Bundle args = new Bundle();
            args.putStringArrayList(IMAGES_PATHS_KEY, new ArrayList<>(imagePaths));
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Injection comes first because presenter and utils are used by the calls that follow.
        getComponent().inject(this);

        presenter.setView(this);
        initImagesRecyclerView(getArguments() != null ? getArguments()
                .getStringArrayList(IMAGES_PATHS_KEY) : null);

        presenter.initCamera();
    }

    void updateCameraRollPreviewImage() {
        presenter.updateCameraRollPreviewImage();
    }

    /**
     * Hands the result to the dispatcher, which matches it by request code. The permission names
     * are not passed on because each code already identifies its permission set.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
                                           final int[] grantResults) {
        CameraFragmentPermissionsDispatcher
                .onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * The adapter must exist before setupImagesLayout fills it. A null or empty path list shows
     * the hint and hides the strip.
     */
    private void initImagesRecyclerView(final List<String> imagesPaths) {
        createAdapter();
        if (imagesPaths != null && imagesPaths.size() > 0) {
            setupImagesLayout(imagesPaths);
        } else {
            setupNoImagesYetLayout();
        }
        createRecyclerView();
    }

    private void setupImagesLayout(final List<String> imagesPaths) {
        imagesAdapter.setImages(imagesPaths);
        // The count both selects the plural form and fills in the number: 3 images pick the form
        // for 3 and display 3.
        uploadButton.setText(
                getContext().getResources().getQuantityString(R.plurals.camera_upload_button_text,
                        imagesAdapter.getImagesCount(), imagesAdapter.getImagesCount()));
        setSelectedImagesLayoutVisible(true);
        setHintVisible(false);
    }

    private void setupNoImagesYetLayout() {
        setHintVisible(true);
        setSelectedImagesLayoutVisible(false);
    }

    private void createAdapter() {
        imagesAdapter = new CameraImagesAdapter();
        imagesAdapter.setMaxCount(MAX_SELECTED_IMAGES);
    }

    private void createRecyclerView() {
        LinearLayoutManager layoutManagerHorizontal =
                new LinearLayoutManager(getContext());
        layoutManagerHorizontal.setOrientation(LinearLayoutManager.HORIZONTAL);

        imagesRecyclerView.setLayoutManager(layoutManagerHorizontal);
        imagesRecyclerView.setHasFixedSize(true);
        imagesRecyclerView.setAdapter(imagesAdapter);

        int itemMargin = getResources()
                .getDimensionPixelSize(R.dimen.camera_preview_selected_image_margin);
        RecyclerView.ItemDecoration itemDecoration = new ItemDecorationWithOffsets(itemMargin, 0, 0, 0);
        imagesRecyclerView.addItemDecoration(itemDecoration);

        imagesRecyclerView.setVisibility(View.VISIBLE);

        // The strip's minimum height is one frame plus a card margin above and below. On a
        // 1080-pixel-wide screen the frame is 1080 / 4 = 270 px, and with a 16 px margin the strip
        // is at least 270 + 32 = 302 px tall.
        int imageFrameSize = getResources().getDisplayMetrics().widthPixels
                / ASPECT_RATIO_Y;
        int cardMargin = getResources()
                .getDimensionPixelSize(R.dimen.ad_editing_images_list_card_margin);
        imagesRecyclerView.setMinimumHeight(imageFrameSize + 2 * cardMargin);
    }

    /**
     * Builds a new component from the application's component on each call. The activity's
     * application must be a RocketApplication, or the cast fails.
     */
    private StepFragmentComponent getComponent() {
        return DaggerStepFragmentComponent.builder()
                .rocketComponent(((RocketApplication) getActivity().getApplication()).getComponent())
                .build();
    }

    @OnClick(R.id.capture_btn)
    void onCaptureButtonClick() {
        presenter.takePicture();
    }

    @OnClick(R.id.camera_roll_btn)
    void onCameraRollButtonClick() {
        presenter.openCameraRoll();
    }

    @OnClick(R.id.upload_btn)
    void onUploadButtonClick() {
        // Sends the images currently in the strip to the presenter.
        presenter.uploadImages(imagesAdapter.getImages());
    }

    @OnClick({R.id.back_btn, R.id.close_btn})
    void onCloseButtonClick() {
        // The back and close buttons both act like a system back press.
        getActivity().onBackPressed();
    }

    @Override
    public void takePicture() {
        cameraView.takePicture();
    }

    @Override
    public void openPreviewScreen(final String path) {
        callback.startPreviewFragment(path);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_camera, container, false);
        unbinder = ButterKnife.bind(this, view);

        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);

        return view;
    }

    @Override
    public void initCamera() {
        // The capture button stays unclickable until startCameraView has the camera running, so a
        // tap cannot ask for a picture before the preview starts.
        setCaptureButtonClickable(false);
        cameraView.setVisibility(View.VISIBLE);
        cameraView.setFacing(CameraView.FACING_BACK);
        cameraView.setFlash(CameraView.FLASH_OFF);
        cameraView.setAutoFocus(true);

        // Fits the preview view to 3:4 using the activity's metrics.
        utils.setViewAspectRatio(cameraView, ASPECT_RATIO_X, ASPECT_RATIO_Y, getActivity());

        cameraView.addCallback(new CameraView.Callback() {

            @Override
            public void onPictureTaken(CameraView cameraView, final byte[] data) {
                // The orientation is read once when the picture data arrives, so the presenter
                // gets the code that was current for this shot.
                final int orientation = currentOrientation;
                super.onPictureTaken(cameraView, data);
                presenter.onPictureTaken(data, orientation);
            }
        });
    }

    @Override
    public void setCaptureButtonClickable(boolean clickable) {
        captureButton.setClickable(clickable);
    }

    @Override
    public void setUploadButtonEnabled(boolean enabled) {
        uploadButton.setEnabled(enabled);
    }

    @Override
    public void finishStep(List<String> images, List<String> previewImages, String mainImageId) {
        callback.finishStep(images, previewImages, mainImageId);
    }

    @Override
    public void showError() {
        Toast.makeText(getContext(), R.string.error_occurred, Toast.LENGTH_LONG)
                .show();
    }

    void onCameraPermissionDenied() {
    }

    void onCameraPermissionDeniedForever() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are released first. The presenter is closed and dropped so it keeps no reference
        // to this destroyed view, and onViewCreated injects a fresh one if the view is recreated.
        unbinder.unbind();
        if (presenter != null) {
            presenter.close();
            presenter = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hands the fragment to the leak watcher, so it is reported if it is still reachable after
        // destruction.
        RocketApplication.getRefWatcher(getActivity()).watch(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each call either runs its action at once or requests the missing permissions, with the
        // answer arriving in onRequestPermissionsResult. Camera and write-storage permissions gate
        // the preview, and read-storage permission gates the camera-roll thumbnail.
        CameraFragmentPermissionsDispatcher
                .startCameraViewWithPermissionCheck(this);
        CameraFragmentPermissionsDispatcher
                .updateCameraRollPreviewImageWithPermissionCheck(this);
    }

    @Override
    public void onStop() {
        // The camera is released every time the screen leaves the foreground, and onStart reopens
        // it.
        cameraView.stop();
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerSensorListeners();
    }

    /**
     * Magnetic readings arrive at game rate and accelerometer readings at normal rate. onPause
     * unregisters this listener from both.
     */
    private void registerSensorListeners() {
        sensorManager.registerListener(this, sensorManager
                        .getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(this, sensorManager
                        .getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * Runs only once the camera permissions are granted. The open check avoids a second start when
     * onStart runs again. A NullPointerException from the camera library goes to the presenter and
     * leaves the capture button unclickable.
     */
    void startCameraView() {
        try {
            if (!cameraView.isCameraOpen()) {
                cameraView.start();
            }
            setCaptureButtonClickable(true);
        } catch (NullPointerException e) {
            presenter.cameraLibraryIssue();
        }
    }

    @Override
    public void onPause() {
        sensorManager.unregisterListener(this);
        super.onPause();
    }

    void onPermissionDeniedForeverFiles() {
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only the two registered sensor types update state. Any other type returns before the
        // orientation is recomputed.
        switch (event.sensor.getType()) {
            case Sensor.TYPE_MAGNETIC_FIELD:
                System.arraycopy(event.values, 0, lastMagneticFields, 0, 3);
                break;
            case Sensor.TYPE_ACCELEROMETER:
                System.arraycopy(event.values, 0, lastAccelerometerFields, 0, 3);
                break;
            default:
                return;
        }

        // When getRotationMatrix fails, nothing below runs and currentOrientation keeps its
        // previous value.
        if (SensorManager.getRotationMatrix(deviceRotationMatrix, null,
                lastAccelerometerFields, lastMagneticFields)) {

            SensorManager.getOrientation(deviceRotationMatrix, deviceOrientation);

            // Index 1 is pitch and index 2 is roll, converted here from radians to degrees and
            // stored as rotationZ and rotationY.
            float rotationZ = (float) Math.toDegrees(deviceOrientation[1]);
            float rotationY = (float) Math.toDegrees(deviceOrientation[2]);

            final int orientation;
            // Branches are tested in order, so overlapping ranges go to the first match. Y -10
            // with Z 40 gives 4; Y -30 with Z 0 gives 3; Y 30 with Z -10 gives 2; Y 10 with Z -50
            // gives 1; Y 10 with Z 10 gives 0. Y -30 with Z 40 also gives 4, not 3.
            if (hasAlmostZeroY(rotationY) && hasPositiveZ(rotationZ)) {
                orientation = 4;
            } else if (rotationY < -25f && rotationZ >= -20f) {
                orientation = 3;
            } else if (rotationY > 25f && rotationZ >= -20f) {
                orientation = 2;
            } else if (hasAlmostZeroZ(rotationZ)) {
                orientation = 1;
            } else {
                orientation = 0;
            }

            currentOrientation = orientation;
        }
    }

    /**
     * True for a pitch from -90 to 0 degrees, both ends included.
     */
    private boolean hasAlmostZeroZ(final float rotationZ) {
        return rotationZ <= 0f && rotationZ >= -90f;
    }

    /**
     * True for a pitch strictly between 25 and 90 degrees.
     */
    private boolean hasPositiveZ(final float rotation) {
        return rotation > 25f && rotation < 90f;
    }

    /**
     * True for any roll strictly between -180 and 0 degrees.
     */
    private boolean hasAlmostZeroY(final float rotation) {
        return rotation > -180f && rotation < 0f;
    }

    @Override
    public void showCameraRollPreview(GalleryImage image) {
        // A null image leaves the button's current picture unchanged.
        if (image == null) {
            return;
        }
        Picasso picasso = Picasso.with(cameraRollButton.getContext());
        // Uses the preview path when the image has one, otherwise the full path.
        String cameraRollImage = image.getPreviewPath() != null ? image
                .getPreviewPath() : image.getPath();

        // The thumbnail is decoded square at a third of the screen width, for example 1080 / 3 =
        // 360 px. RGB_565 uses 2 bytes per pixel instead of 4.
        int imageSize = getResources().getDisplayMetrics().widthPixels / 3;

        picasso.load(cameraRollImage).config(Bitmap.Config.RGB_565)
                .placeholder(R.drawable.placeholder)
                .resize(imageSize, imageSize)
                .centerCrop()
                .into(cameraRollButton);
    }

    @Override
    public void setSelectedImagesLayoutVisible(boolean visible) {
        selectedImagesLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setHintVisible(boolean visible) {
        hintTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSelectedImagesLimitReachedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle);
        // MAX_SELECTED_IMAGES serves both as the plural selector and as the number shown.
        builder.setMessage(formatQuantityString(R.plurals.images_limit_exceeded, MAX_SELECTED_IMAGES));
        builder.setPositiveButton(R.string.ok, null);
        builder.show();
    }

    private String formatQuantityString(int resId, int quantity) {
        return getContext().getResources().getQuantityString(resId, quantity, quantity);
    }

    @Override
    public boolean canSelectMoreImages() {
        // False before the adapter exists. Otherwise true up to 9 images and false at 10.
        return imagesAdapter != null
                && imagesAdapter.getImagesCount() < MAX_SELECTED_IMAGES;
    }

    @Override
    public boolean hasImages() {
        return imagesAdapter != null && imagesAdapter.getImagesCount() > 0;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // A host that does not implement CameraCallback gets NULL_CALLBACK, so navigation calls
        // still have a target.
        if (context instanceof CameraCallback) {
            callback = (CameraCallback) context;
        } else {
            callback = NULL_CALLBACK;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Resetting on detach keeps later presenter callbacks from reaching the detached activity.
        callback = NULL_CALLBACK;
    }

    @Override
    public void updateImageInDeviceGallery(String imagePath) {
        File file = new File(imagePath);
        Uri photoUri = Uri.fromFile(file);
        // Asks the media scanner to index the saved file so it appears in the device gallery.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, photoUri);
        getActivity().sendBroadcast(mediaScanIntent);
    }

    void onPermissionDeniedReadWrite() {
    }

    @Override
    public void hideCameraFunctions() {
        // INVISIBLE, unlike GONE, keeps the button's space in the layout.
        captureButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showFileSavingError() {
        // Unlike showError, this also logs the failure.
        Timber.e("Image was not saved");
        Toast.makeText(getContext(), R.string.error_occurred, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading(boolean loading) {
        loadingProgressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openCameraRoll() {
        callback.startCameraRollFragment();
    }
}
