/*
 * Dialog fragment that lets the user pick images from the device gallery grid or capture a new
 * photo with the camera. onViewCreated sets up the grid and header, starts the storage permission
 * check that loads the gallery, attaches the presenter and wires the Use button, which hands the
 * chosen paths to the parent fragment's onActivityResult and dismisses. A denied permission opens
 * a PermissionsFragment dialog by type, and its answer either retries the request or closes this
 * dialog. A captured photo is written to a file in imagesDirectory, then media-scanned so the grid
 * can refresh with it. Arguments built by Companion.newInstance supply the preselected paths and
 * the selection cap.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.cameraroll;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.features.image.ImageProviderIntentBuilder;
import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;
import com.oblera.android.rocket.northstarui.components.header.AppBarHeader;
import com.oblera.android.rocket.utils.ImageUtils;

import kotlin.collections.CollectionsKt;

import dagger.android.support.DaggerAppCompatDialogFragment;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public final class CameraRollFragment extends DaggerAppCompatDialogFragment
        implements CameraRollPresenter.View, PermissionsDialogListener {

    /**
     * Used both as the argument key for preselected paths and as the result extra key for chosen
     * paths.
     */
    public static final String KEY_SELECTED_IMAGES_PATH = "selected_images_paths";
    /**
     * A missing or non-positive value keeps the grid's own cap, and the limit dialog then quotes
     * 10.
     */
    private static final String MAX_NUMBER_OF_IMAGES_TO_CHOOSE = "max_number_of_images_to_choose";
    /**
     * Request code of the camera capture activity, matched in onActivityResult.
     */
    public static final int CAMERA_CAPTURE_REQUEST = 600;
    public static final int NUMBER_OF_COLUMNS = 3;
    public static final String PERMISSIONS_FRAGMENT_TAG = "permissions_fragment";
    public static final Companion Companion = new Companion();
    /**
     * Set whenever a storage permission check starts; onStart logs the storage dialog event once
     * and clears it.
     */
    public boolean storagePermissionChecked;

    public CameraRollPresenter presenter;

    /**
     * Target directory for camera captures, needed before onCameraBtnClick can create its file.
     */
    public File imagesDirectory;

    public StepByStepPostListingEventTracker tracker;

    /**
     * File URI handed to the camera; kept so onActivityResult can find the photo when the result
     * intent carries no data.
     */
    public Uri imageProviderUri;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Removes the title bar when shown as a dialog; embedded use has no dialog.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        CameraRollGridView gvCameraRoll = getView().findViewById(R.id.gvCameraRoll);
        if(gvCameraRoll != null) {
            gvCameraRoll.setNumColumns(NUMBER_OF_COLUMNS);
        }
        initHeader();
        checkPermissionsAndShowPhotoGallery();
        // The view is attached before start so presenter calls made during start reach this
        // fragment.
        presenter.setView(this);
        presenter.start();

        Button btSelect = getView().findViewById(R.id.btSelectPhotos);
        if(btSelect != null) {
            btSelect.setOnClickListener(v -> {
                CameraRollGridView camera = getView().findViewById(R.id.gvCameraRoll);
                List<String> selectedImagesPath = camera.getSelectedImagesPath();
                // A null list counts as zero, so a click with nothing selected does nothing.
                int selectedImagesSize = selectedImagesPath != null ? selectedImagesPath.size() : 0;
                if(selectedImagesSize > 0) {
                    tracker.cameraRollImagesSelected();
                    Intent intent = new Intent();
                    List<String> selectedItems = camera.getSelectedImagesPath();
                    intent.putStringArrayListExtra(KEY_SELECTED_IMAGES_PATH, new ArrayList<>(selectedItems));
                    if (getParentFragment() != null) {
                        // Results go straight to the parent fragment with request code 700 and
                        // RESULT_OK; without a parent the dialog closes and no result is
                        // delivered.
                        getParentFragment().onActivityResult(700, Activity.RESULT_OK, intent);
                    }
                    dismiss();
                }
            });
        }
    }

    private boolean checkPermission(String permission) {
        FragmentActivity activity = getActivity();
        // Reports false while the fragment is detached from its activity.
        return activity != null && PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(activity, permission);
    }

    private void checkPermissionsAndShowPhotoGallery() {
        CameraRollFragmentPermissionsDispatcher.showCameraRollWithPermissionCheck(this);
        // Set whatever the check's outcome, so the next onStart logs the storage dialog event.
        storagePermissionChecked = true;
    }

    /**
     * Pushes preselected paths and the cap from the arguments into the grid, then enables it with
     * the same selection; without arguments the selection is empty.
     */
    public void showCameraRoll() {
        List<String> selectedImagesPaths = new ArrayList<>();

        Bundle args = getArguments();
        if(args != null) {
            ArrayList<String> preselectedPaths = args.getStringArrayList(KEY_SELECTED_IMAGES_PATH);
            if (preselectedPaths != null) {
                selectedImagesPaths = preselectedPaths;
            }
            getView().<CameraRollGridView>findViewById(R.id.gvCameraRoll).setSelectedImagesPaths(selectedImagesPaths);

            int maxNumberOfImagesToChoose = args.getInt(MAX_NUMBER_OF_IMAGES_TO_CHOOSE);
            // Zero or negative leaves the grid's own cap in place.
            if(maxNumberOfImagesToChoose > 0) {
                getView().<CameraRollGridView>findViewById(R.id.gvCameraRoll).setMaxNumberOfSelection(maxNumberOfImagesToChoose);
            }
        }
        getView().<CameraRollGridView>findViewById(R.id.gvCameraRoll).enable(selectedImagesPaths);
    }

    /**
     * Both storage denial callbacks open the same dialog with permission type 201.
     */
    public void onPermissionDeniedReadWrite() {
        showPermissionsDialog(201);
    }

    public void onPermissionDeniedForeverFiles() {
        showPermissionsDialog(201);
    }

    @Override
    public void onPermissionsRequestPerformed(int permissionType) {
        if (permissionType != 200) {
            if (permissionType == 201 && checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                checkPermissionsAndShowPhotoGallery();
                return;
            }
        } else if (checkPermission(Manifest.permission.CAMERA)) {
            CameraRollFragmentPermissionsDispatcher.onCameraBtnClickWithPermissionCheck(this);
            return;
        }
        dismiss();
    }

    private void initHeader() {
        CameraRollGridView gvCameraRoll = this.getView().findViewById(R.id.gvCameraRoll);
        // Lets the grid's scrolling cooperate with the app bar.
        ViewCompat.setNestedScrollingEnabled(gvCameraRoll, true);
        AppBarHeader appBarHeader = this.getView().findViewById(R.id.appBarHeader);
        Toolbar toolbar = appBarHeader.getToolbar();

        if(toolbar != null) {
            toolbar.inflateMenu(R.menu.camera_roll_menu);
            Menu menu = toolbar.getMenu();
            if(menu != null) {
                MenuItem externalCameraAction = menu.findItem(R.id.external_camera_action);
                if(externalCameraAction != null) {
                    externalCameraAction.setVisible(true);
                    // The camera action runs the camera permission check and logs that the native
                    // dialog was shown.
                    externalCameraAction.setOnMenuItemClickListener(item -> {
                        CameraRollFragmentPermissionsDispatcher.onCameraBtnClickWithPermissionCheck(this);
                        tracker.cameraNativePermissionsDialogDisplayed();
                        return true;
                    });
                }
            }
            toolbar.setNavigationIcon(R.drawable.back_arrow_grey);
            toolbar.setNavigationOnClickListener(view -> {
                dismiss();
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_camera_roll, container, false);
    }

    /**
     * Both camera denial callbacks open the same dialog with permission type 200.
     */
    public void onCameraPermissionDenied() {
        showPermissionsDialog(200);
    }

    public void onCameraPermissionDeniedForever() {
        showPermissionsDialog(200);
    }

    /**
     * An existing dialog found by tag is left as it is rather than stacked. It keeps the permission
     * type it was created with, even when a different type is requested.
     */
    private void showPermissionsDialog(int permissionType) {
        Fragment fragment = getChildFragmentManager().findFragmentByTag(PERMISSIONS_FRAGMENT_TAG);
        PermissionsFragment permissionsDialog = (fragment instanceof PermissionsFragment ? (PermissionsFragment) fragment : null);
        if(permissionsDialog == null) {
            permissionsDialog = PermissionsFragment.Companion.newInstance(permissionType);
            permissionsDialog.setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Light);
        }
        if (!permissionsDialog.isAdded()) {
            permissionsDialog.show(getChildFragmentManager(), PERMISSIONS_FRAGMENT_TAG);
        }
    }

    /**
     * Creates an empty file and passes its URI to the capture intent; if creation throws, no
     * camera starts and imageProviderUri keeps its previous value.
     */
    public void onCameraBtnClick() {
        Intent intent;
        try {
            imageProviderUri = Uri.fromFile(ImageUtils.createImageFile(imagesDirectory));
            intent = new ImageProviderIntentBuilder().getPhotoCaptureIntent(getContext(), imageProviderUri, "");
            startActivityForResult(intent, CAMERA_CAPTURE_REQUEST);
        } catch (IOException e) {
            Timber.e(e, "Error, no file created");
        }
    }

    @Override
    public void setNumberOfSelectedImagesToUseButton(int selectedImageCount) {
        Button button = getView().findViewById(R.id.btSelectPhotos);
        if(button != null) {
            // The plural form follows the count, so 1 and 3 can pick different wording.
            button.setText(getContext() != null ? getContext().getResources().getQuantityString(R.plurals.cameraroll_use_button_text,
                    selectedImageCount, selectedImageCount) : null);
        }
    }

    @Override
    public void setUseButtonVisibility(boolean isVisible) {
        Button button = getView().findViewById(R.id.btSelectPhotos);
        if(button != null) {
            button.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setCameraRollImageClickListener(CameraRollImageClickListener listener) {
        CameraRollGridView gvCameraRoll = getView().<CameraRollGridView>findViewById(R.id.gvCameraRoll);
        if(gvCameraRoll != null) {
            gvCameraRoll.setCameraRollImageClickListener(listener);
        }
    }

    @Override
    public void onDestroyView() {
        // The grid is closed before super runs, while the view still exists.
        CameraRollGridView gvCameraRoll = this.getView().<CameraRollGridView>findViewById(R.id.gvCameraRoll);
        if(gvCameraRoll != null) {
            gvCameraRoll.close();
        }
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // The dispatcher handles the result first; analytics are sent afterwards for each
        // permission.
        CameraRollFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
        sendAnalyticsPermissionsEvent(permissions, grantResults);
    }

    private void sendAnalyticsPermissionsEvent(String[] permissions, int[] grantResults) {
        // permissions and grantResults are parallel arrays; permissions other than camera and
        // storage are ignored.
        for (int i=0; i < permissions.length; i++) {
            switch (permissions[i]) {
                case Manifest.permission.CAMERA :
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        tracker.cameraNativePermissionsDialogAccepted();
                    } else {
                        tracker.cameraNativePermissionsDialogDeclined();
                    }
                    break;
                case Manifest.permission.READ_EXTERNAL_STORAGE :
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        tracker.cameraRollNativePermissionsDialogAccepted();
                    } else {
                        tracker.cameraRollNativePermissionsDialogDeclined();
                    }
                    break;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if(storagePermissionChecked) {
            tracker.cameraRollNativePermissionsDialogDisplayed();
            storagePermissionChecked = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and cancelled captures are ignored.
        if (requestCode == CAMERA_CAPTURE_REQUEST && resultCode == Activity.RESULT_OK) {
            String imagePath = null;
            // Prefers the URI returned by the camera app and falls back to the file URI passed in
            // when launching it.
            if (data != null && data.getData() != null) {
                try {
                    imagePath = ImageUtils.getFilePathFromUri(getContext(), data.getData());
                } catch (URISyntaxException e) {
                    Timber.e(e, "getFilePathFromUri error");
                }
            } else if (imageProviderUri != null) {
                imagePath = imageProviderUri.getPath();
            }

            // Stays null when resolving the returned URI failed.
            if (imagePath != null) {
                updateImageInDeviceGallery(imagePath);
            }
        }
    }

    /**
     * Only existing files are scanned; the scan callback is posted to the UI thread, and getView
     * is checked because the view may be gone by then.
     */
    private void updateImageInDeviceGallery(String imagePath) {
        File file = new File(imagePath);
        if (file.exists()) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                MediaScannerConnection.scanFile(activity.getApplicationContext(),
                    new String[] { file.getAbsolutePath() },
                    null,
                    (path, uri) ->
                            activity.runOnUiThread(() -> {
                                    View view = getView();
                                    if (view != null) {
                                        ((CameraRollGridView) view.findViewById(R.id.gvCameraRoll)).refresh(CollectionsKt.listOf(path));
                                    }
                            })
                );
            }
        }
    }

    @Override
    public void showSelectedImagesLimitReachedDialog() {
        Context context = getContext();
        if(context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
            Bundle args = getArguments();
            // Falls back to 10 when the argument is missing or not positive, e.g.
            // newInstance(list, 0) shows the 10-image message.
            int maxImages = args != null && args.getInt(MAX_NUMBER_OF_IMAGES_TO_CHOOSE) > 0
                    ? args.getInt(MAX_NUMBER_OF_IMAGES_TO_CHOOSE) : 10;
            builder.setMessage(context.getResources().getQuantityString(R.plurals.images_limit_exceeded, maxImages, maxImages));
            builder.setPositiveButton(R.string.ok, null);
            builder.show();
        }
    }

    public File getImagesDirectory() {
        return imagesDirectory;
    }

    public void setImagesDirectory(File imagesDirectory) {
        this.imagesDirectory = imagesDirectory;
    }

    public CameraRollPresenter getPresenter() {
        return presenter;
    }

    public void setPresenter(CameraRollPresenter presenter) {
        this.presenter = presenter;
    }

    public StepByStepPostListingEventTracker getTracker() {
        return tracker;
    }

    public void setTracker(StepByStepPostListingEventTracker tracker) {
        this.tracker = tracker;
    }

    public static final class Companion {

        /**
         * A null selection leaves the key out; otherwise the paths are copied into an ArrayList
         * for the Bundle.
         */
        public CameraRollFragment newInstance(List<String> selectedImages,
                                                     int maxNumberOfImagesToChoose) {
            CameraRollFragment fragment = new CameraRollFragment();
            Bundle args = new Bundle();
            if (selectedImages != null) {
                args.putStringArrayList(KEY_SELECTED_IMAGES_PATH, new ArrayList<>(selectedImages));
            }
            args.putInt(MAX_NUMBER_OF_IMAGES_TO_CHOOSE, maxNumberOfImagesToChoose);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
