/*
 * Lets the user pick photos from a gallery grid or the camera, uploads them, and hands the
 * resulting URLs to the rest of the app through the event bus. onCreateView injects dependencies,
 * binds views, registers this fragment with the grid as its chat view and camera controller, reads
 * optional arguments, then asks the permissions dispatcher for storage access before the grid is
 * enabled. When the grid hands over files, sendUserMessage swaps the button row for a progress
 * view and starts the upload. The result comes back as an EventPicturesUploaded on the main
 * thread, which either posts the URLs and dismisses or shows an error and re-enables the grid.
 */
package com.oblera.android.rocket.features.navigation.photos;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.RocketApplication;
import com.oblera.android.rocket.chat.objects.GalleryAndCameraController;
import com.oblera.android.rocket.chat.ui.GalleryGridView;
import com.oblera.android.rocket.chat.ui.RocketProgressView;
import com.oblera.android.rocket.eventbus.EventPicturesUploaded;
import com.oblera.android.rocket.eventbus.EventUploadedPictureUrlReceived;
import com.oblera.android.rocket.eventbus.RocketEventBus;
import com.oblera.android.rocket.features.chat.ChatContract;
import com.oblera.android.rocket.features.data.DataManager;
import com.oblera.android.rocket.features.navigation.NavigationActivity;
import com.oblera.android.rocket.features.postlisting.PostListingActivity;
import com.oblera.android.rocket.mvp.custom.BaseActivity;
import com.oblera.android.rocket.utils.SnackbarUtil;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * The grid calls back into this fragment through both interfaces: takePicture for the camera, and
 * addButtonToChat, clearButtons and sendUserMessage for its button row and the final selection.
 */
public class PhotoSelectionFragment extends AppCompatDialogFragment implements GalleryAndCameraController, ChatContract.View {
    @BindView(R.id.image_grid_view)
    com.oblera.android.rocket.chat.ui.GalleryGridView mGalleryGridView;
    @BindView(R.id.button_holder)
    android.widget.LinearLayout mButtonHolder;
    private Unbinder mUnbinder;
    /**
     * Read from the arguments in onCreateView and passed unchanged to every upload request.
     */
    private boolean mEnableImageRecognition = false;
    /**
     * Created anew for each upload in sendUserMessage and stopped when the upload event arrives;
     * it stays null until the first upload.
     */
    private RocketProgressView mRocketProgressView;

    /**
     * Set by the members injector during onCreateView, so it is null before that call.
     */
    DataManager mDataManager;
    AnalyticUtils analyticUtils;

    @OnClick(R.id.back_btn)
    public void onBackBtnClick(View view) {
        // Temporary files are discarded before dismissing; the null check skips cleanup once the
        // view bindings have been cleared.
        if (mGalleryGridView != null) {
            mGalleryGridView.clearTemporaryFiles();
        }
        dismiss();
    }

    public static PhotoSelectionFragment newInstance() {
        PhotoSelectionFragment fragment = new PhotoSelectionFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title is removed first, before any dialog content exists, because Android accepts
        // window features only before content is added.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        ((RocketApplication) getActivity().getApplication()).getComponent().inject(this);

        View view = inflater.inflate(R.layout.fragment_photo_selection, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // The host's bottom bar stays hidden while the picker is open; onDestroyView shows it
        // again.
        showBottomBar(false);
        mGalleryGridView.setChatView(this);
        mGalleryGridView.setGalleryAndCameraController(this);
        mGalleryGridView.setNumColumns(3);

        if (getArguments() != null) {
            mEnableImageRecognition = getArguments().getBoolean("enable_image_recognition", false);
            // getInt returns 0 when the key is absent, so the check below keeps the grid's own
            // limit in that case: a value of 5 caps selection at 5, while a missing key leaves it
            // unchanged.
            int numImagesMax = getArguments().getInt("max_number_of_images_to_choose");
            if (numImagesMax > 0) {
                mGalleryGridView.setMaxNumberOfSelection(numImagesMax);
            }
        }

        // The grid is enabled only through showCameraRoll, which the dispatcher calls at once if
        // storage permissions are held, or later from onRequestPermissionsResult once they are
        // granted.
        checkPermissionsAndShowPhotoGallery();

        return view;
    }

    private void showBottomBar(boolean show) {
        // Only a NavigationActivity host has a bottom bar to toggle; other hosts are left alone.
        if (getActivity() != null && getActivity() instanceof NavigationActivity) {
            ((NavigationActivity) getActivity()).setBottomBarVisibility(show);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscription runs from onCreate to onDestroy, longer than the view lives, which is
        // why onPictureUploaded must handle a missing grid.
        RocketEventBus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RocketEventBus.unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This has to come before unbind, because unbinding sets mGalleryGridView to null.
        mGalleryGridView.clear();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        showBottomBar(true);
    }

    @Override
    public void takePicture() {
        // The dispatcher opens the camera at once if CAMERA is granted, otherwise it requests the
        // permission and continues in onRequestPermissionsResult.
        PhotoSelectionFragmentPermissionsDispatcher.showCameraIntentWithPermissionCheck(this);
    }

    @Override
    public void addButtonToChat(View v) {
        // Width 0 with weight 1 gives every added view an equal share of the holder's width.
        android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        mButtonHolder.addView(v, params);
    }

    @Override
    public void clearButtons() {
        mButtonHolder.removeAllViews();
    }

    @Override
    public void sendUserMessage(List<File> filePaths) {
        // A null list is ignored; otherwise the buttons are replaced by a progress view that runs
        // until onPictureUploaded stops it.
        if (filePaths != null) {
            clearButtons();
            mRocketProgressView = new RocketProgressView(getContext(), null);
            addButtonToChat(mRocketProgressView);
            mRocketProgressView.start();
            uploadPhoto(filePaths);
        }
    }

    void showCameraIntent() {
        // Reached only after the dispatcher has confirmed the CAMERA permission.
        mGalleryGridView.takePicture(this);
    }

    void showCameraRoll() {
        mGalleryGridView.enable();
    }

    void onPermissionDeniedCamera() {
        showMessage(R.string.permission_denied_once_camera);
    }

    void onPermissionDeniedReadWrite() {
        showMessage(R.string.permission_denied_once_files);
    }

    void onPermissionDeniedForeverCamera() {
        // Both permanent-denial callbacks show the same message.
        showMessage(R.string.permission_denied_forever);
    }

    void onPermissionDeniedForeverFiles() {
        showMessage(R.string.permission_denied_forever);
    }

    private void showMessage(int messageId) {
        if (getContext() != null) {
            Toast.makeText(getContext(), messageId, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 50071: request code of the camera capture started by the gallery view
        if (requestCode == 50071) {
            // Any result other than RESULT_OK, including a cancel, tells the grid that no photo
            // was taken.
            if (resultCode == Activity.RESULT_OK) {
                mGalleryGridView.photoTakenOK();
            } else {
                mGalleryGridView.photoNotTaken();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The permissions array is not forwarded; the dispatcher decides from the request code and
        // grant results alone.
        PhotoSelectionFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    private void checkPermissionsAndShowPhotoGallery() {
        PhotoSelectionFragmentPermissionsDispatcher.showCameraRollWithPermissionCheck(this);
    }

    private void uploadPhoto(List<File> filePaths) {
        // The upload result does not come back here; it arrives later as an EventPicturesUploaded
        // handled by onPictureUploaded.
        mDataManager.uploadImages(filePaths, mEnableImageRecognition);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPictureUploaded(EventPicturesUploaded pictures) {
        timber.log.Timber.i("onPictureUploaded");
        // The progress view is stopped even when the view is already gone.
        if (mRocketProgressView != null) {
            mRocketProgressView.stop(null);
        }
        // The view is gone between onDestroyView and onDestroy, so there is no grid to update.
        if (mGalleryGridView == null) {
            return;
        }
        // Success needs no error and a non-empty URL list; an error-free event with a null or
        // empty list takes the failure path. For example, three URLs post the event, log an
        // analytics event with a count of 3, and dismiss.
        if (!pictures.hasError() && pictures.getUrls() != null && pictures.getUrls().size() != 0) {
            // The selected local paths are read before clearTemporaryFiles runs, so subscribers
            // get both the URLs and the paths.
            RocketEventBus.post(new EventUploadedPictureUrlReceived(pictures.getUrls(), mGalleryGridView.getSelectedImagesPath()));
            mGalleryGridView.clearTemporaryFiles();
            sendEventIfNeeded(true, pictures.getUrls().size());
            dismiss();
        } else {
            showError(pictures.getError());
            // The grid is re-enabled so the user can retry the same selection.
            mGalleryGridView.enable();
            sendEventIfNeeded(false, 0);
        }
    }

    private void sendEventIfNeeded(boolean success, int numberElements) {
        // Analytics are sent only when the host is a PostListingActivity; the count is the number
        // of returned URLs, or 0 on failure.
        if (getActivity() instanceof PostListingActivity) {
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("formType", "form");
            params.put("numberImagesUploaded", numberElements);
            String event = "Ad insertion images uploaded";
            if (!success) {
                event = "Ad insertion images failed";
            }
            analyticUtils.sendEvent(event, null, params);
        }
    }

    private void showError(int error) {
        // Errors are shown only when the host is a BaseActivity, each as both a toast and a
        // snackbar on the fragment's view.
        if (getActivity() instanceof BaseActivity) {
            // 80001: upload failed locally, e.g. no connection
            if (error == 80001) {
                Toast.makeText(getContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                SnackbarUtil.showSnackbar(getView(), R.string.no_internet_connection);
            } else {
                Toast.makeText(getContext(), R.string.error_uploading, Toast.LENGTH_SHORT).show();
                SnackbarUtil.showSnackbar(getView(), R.string.error_uploading);
            }
        }
    }
}
