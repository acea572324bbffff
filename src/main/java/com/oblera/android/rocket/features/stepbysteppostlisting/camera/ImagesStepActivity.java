/*
 * Hosts the images step of the listing flow: it swaps the camera and preview screens in one
 * container, shows the camera roll as a dialog on top, keeps the list of chosen local image paths
 * across these swaps, and ends with either an OK result or a canceled one. The OK result carries
 * the uploaded URLs, the local paths, an optional category and the step parameter name read from
 * the launching intent. Dependencies are injected in onCreate before any fragment is shown, since
 * each camera-screen start calls the tracker.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.camera;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.RocketApplication;
import com.oblera.android.rocket.features.stepbysteppostlisting.DiscardableActivity;
import com.oblera.android.rocket.features.stepbysteppostlisting.cameraroll.CameraRollFragment;
import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.DaggerTrackingComponent;
import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.android.rocket.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class ImagesStepActivity extends DiscardableActivity implements CameraCallback {

    /**
     * Extra keys used both to read the launching intent and to build the result intent;
     * IMAGES_ACTIVITY is declared here as a request code for callers.
     */
    public static final String PARAMETER_PARAMETER_NAME = "parameter_name";
    public static final String PARAMETER_URLS_LIST = "urls_list";
    public static final String PARAMETER_LOCAL_PATHS_LIST = "local_paths_list";
    public static final String PARAMETER_RECOGNISED_CATEGORY_ID = "recognised_category_id";
    public static final int IMAGES_ACTIVITY = 600;

    /**
     * Passed unchanged to every tracker call in this class.
     */
    AdvertDetail draft;
    StepByStepPostListingEventTracker tracker;
    private String stepParameterName;
    /**
     * Fragment currently in the container, passed to replaceFragment so the old one can be swapped
     * out; null until the first start.
     */
    private Fragment currentlyAttachedFragment;

    /**
     * The one list of chosen paths; each new CameraFragment built from a path or list is given
     * this list.
     */
    private List<String> selectedImagesPaths = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first because startCameraFragment calls tracker.cameraScreenViewed;
        // in the other order tracker would still be null.
        injectComponents();
        getStepParameterName();
        // Paths from the intent seed the selection; a missing extra gives null, which leaves the
        // list empty.
        startCameraFragment(getIntent().getStringArrayListExtra(PARAMETER_LOCAL_PATHS_LIST));
    }

    private void injectComponents() {
        DaggerTrackingComponent.builder().rocketComponent(((RocketApplication) getApplicationContext()).getComponent()).build().inject(this);
    }

    private void getStepParameterName() {
        stepParameterName = getIntent().getStringExtra(PARAMETER_PARAMETER_NAME);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_step_by_step_postlisting;
    }

    /**
     * Starts a camera screen with no selection argument, so selectedImagesPaths is not passed to
     * it.
     */
    public void startCameraFragment() {
        CameraFragment cameraFragment = CameraFragment.newInstance();
        ActivityUtils.replaceFragment(getSupportFragmentManager(), currentlyAttachedFragment, cameraFragment, R.id.postlisting_layout);
        currentlyAttachedFragment = cameraFragment;
        tracker.cameraScreenViewed(draft);

    }

    @Override
    public void startCameraFragment(List<String> selectedImages) {
        // A non-null list replaces the whole selection, while null keeps what is already chosen.
        // Example: with [a] selected, passing [b, c] gives [b, c], and passing null keeps [a].
        if (selectedImages != null) {
            this.selectedImagesPaths.clear();
            this.selectedImagesPaths.addAll(selectedImages);
        }
        CameraFragment cameraFragment = CameraFragment.newInstance(selectedImagesPaths);
        ActivityUtils.replaceFragment(getSupportFragmentManager(), currentlyAttachedFragment, cameraFragment, R.id.postlisting_layout);
        currentlyAttachedFragment = cameraFragment;
        tracker.cameraScreenViewed(draft);
    }

    @Override
    public void startCameraFragment(String imagePath) {
        // Appends one path; duplicates are not checked, so adding the same path twice stores it
        // twice. Null just shows the camera again with the current list.
        if (imagePath != null) {
            this.selectedImagesPaths.add(imagePath);
        }
        CameraFragment cameraFragment = CameraFragment.newInstance(selectedImagesPaths);
        ActivityUtils.replaceFragment(getSupportFragmentManager(), currentlyAttachedFragment, cameraFragment, R.id.postlisting_layout);
        currentlyAttachedFragment = cameraFragment;
        tracker.cameraScreenViewed(draft);
    }

    @Override
    public void startPreviewFragment(String filePath) {
        // The preview replaces the camera fragment in the same container; the selection is not
        // changed here.
        PreviewFragment previewFragment = PreviewFragment.newInstance(filePath);
        ActivityUtils.replaceFragment(getSupportFragmentManager(), currentlyAttachedFragment, previewFragment, R.id.postlisting_layout);
        currentlyAttachedFragment = previewFragment;
    }

    @Override
    public void startCameraRollFragment() {
        // The camera roll is shown as a frameless full-screen dialog over the current fragment
        // rather than replacing it, so currentlyAttachedFragment still refers to the fragment
        // underneath.
        FragmentManager fragmentManager = getSupportFragmentManager();
        CameraRollFragment cameraRollFragment = CameraRollFragment.newInstance(selectedImagesPaths, 10);
        cameraRollFragment.setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);
        cameraRollFragment.show(fragmentManager, "camera_roll_fragment");
        tracker.cameraRollScreenViewed(draft);
    }

    @Override
    public void finishStep(List<String> uploadedFilesUrls, List<String> localImagesPathList, String recognisedCategory) {
        // The lists are copied into ArrayLists because putStringArrayListExtra takes ArrayList;
        // the category extra is added only when non-null, so a caller reading it gets null when
        // there is none.
        Intent intent = new Intent();
        intent.putExtra(PARAMETER_PARAMETER_NAME, stepParameterName);
        intent.putStringArrayListExtra(PARAMETER_URLS_LIST, new ArrayList<>(uploadedFilesUrls));
        intent.putStringArrayListExtra(PARAMETER_LOCAL_PATHS_LIST, new ArrayList<>(localImagesPathList));
        if (recognisedCategory != null) {
            intent.putExtra(PARAMETER_RECOGNISED_CATEGORY_ID, recognisedCategory);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back never leaves the step directly; it always asks for confirmation first.
        showDiscardConfirmationDialog();
    }

    protected void showDiscardConfirmationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        builder.setTitle(getResources().getString(R.string.advert_discard_dialog_title));
        builder.setMessage(getResources().getString(R.string.advert_discard_dialog_message));
        builder.setPositiveButton(getResources().getString(R.string.advert_discard_dialog_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                close();
            }
        });
        // The cancel button has no listener, so it only dismisses the dialog and the step stays
        // open.
        builder.setNegativeButton(getResources().getString(R.string.advert_discard_dialog_cancel), null);
        builder.show();
    }

    @Override
    public void close() {
        // The cancellation is tracked and the session id cleared before super.close; the result is
        // then set to canceled and the activity finishes.
        tracker.postListingCanceled(draft);
        tracker.clearSessionId();
        super.close();
        setResult(RESULT_CANCELED);
        finish();
    }

}
