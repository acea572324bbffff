/*
 * Shows a just-captured photo and lets the user keep it or retake it, with a PreviewPresenter
 * deciding what each button does. The image path arrives through the fragment arguments, and
 * dependencies are injected once the view exists. The presenter calls back through PreviewView to
 * reopen the camera on the host activity's CameraCallback, or to rescan a deleted file. The
 * callback field is reset on attach and detach, so it is never left pointing at a detached host.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.RequestManager;
import com.squareup.picasso.Picasso;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.RocketApplication;
import com.oblera.android.rocket.features.stepbysteppostlisting.DaggerStepFragmentComponent;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepFragmentComponent;
import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;
import com.oblera.android.rocket.utils.NullView;
import com.oblera.android.rocket.utils.ScreenUtils;

import java.io.File;

public class PreviewFragment extends Fragment implements PreviewPresenter.PreviewView {
  private static final String KEY_IMAGE_PATH = "image_path";
  /**
   * Default callback used whenever the host context does not implement CameraCallback, so the
   * callback field is never null.
   */
  private static final CameraCallback NULL_CALLBACK = NullView.createFor(CameraCallback.class);

  @BindView(R.id.preview_image) AppCompatImageView previewImage;

  PreviewPresenter presenter;
  Picasso picasso;
  RequestManager glide;
  private Unbinder unbinder;
  private String imagePath;
  private CameraCallback callback = NULL_CALLBACK;
  StepByStepPostListingEventTracker tracker;
  ScreenUtils utils;

  /**
   * Passes the current path so the presenter can delete the rejected photo before the camera
   * reopens.
   */
  @OnClick(R.id.recapture_btn) void onRecaptureButtonClick() {
    presenter.retakePicture(imagePath);
  }

  /**
   * The capture event is tracked before the presenter acts, so it is recorded even if the camera
   * screen is opened at once.
   */
  @OnClick(R.id.use_btn) void onUseButtonClick() {
    tracker.imageCaptured();
    presenter.usePicture();
  }

  /**
   * The path is stored in the arguments bundle, so Android restores it when it recreates the
   * fragment.
   */
  public static PreviewFragment newInstance(String imagePath) {
    PreviewFragment fragment = new PreviewFragment();
    Bundle bundle = new Bundle();
    bundle.putString(KEY_IMAGE_PATH, imagePath);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_preview, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Injection happens here, not in onAttach, so presenter, picasso, tracker and utils stay null
    // until the view has been created.
    getComponent().inject(this);
    // Expects the fragment to have been built with newInstance; without arguments, getArguments()
    // returns null.
    imagePath = getArguments().getString(KEY_IMAGE_PATH);

    // Sizes the image view to a 3:4 ratio before any image loads, so the picture has its final
    // frame while it loads.
    utils.setViewAspectRatio(previewImage, 3, 4, getActivity());

    showPreviewImage(imagePath);
    // The view is handed to the presenter only after the first image is shown, so the presenter
    // cannot call back into a half-set-up fragment.
    presenter.setView(this);
  }

  /**
   * Builds a new step component from the application's root component on each call.
   */
  private StepFragmentComponent getComponent() {
    return DaggerStepFragmentComponent.builder()
        .rocketComponent(((RocketApplication) getActivity().getApplication()).getComponent())
        .build();
  }

  @Override public void showPreviewImage(String imagePath) {
    // A missing path leaves the preview empty instead of asking Picasso to load a null file.
    if (imagePath == null) return;
    // RGB_565 uses 2 bytes per pixel instead of 4, so a 1200x1600 photo takes 3,840,000 bytes
    // rather than 7,680,000.
    picasso.load(new File(imagePath))
        .config(Bitmap.Config.RGB_565)
        .into(previewImage);
  }

  @Override public void openCameraScreen(boolean withImage) {
    // Keeping the photo passes its path to the host, while retaking passes null, so the camera
    // starts with no image.
    callback.startCameraFragment(withImage ? imagePath : null);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Clears the bound views so the fragment holds no views after its view is destroyed.
    unbinder.unbind();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    RocketApplication.getRefWatcher(getActivity()).watch(this);
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof CameraCallback) {
      this.callback = (CameraCallback) context;
    } else {
      this.callback = NULL_CALLBACK;
    }
  }

  @Override public void onDetach() {
    super.onDetach();
    this.callback = NULL_CALLBACK;
  }

  @Override public void updateImageInDeviceGallery(String path) {
    // Asks the media scanner to rescan this file, so the device gallery reflects the change, such
    // as a deletion.
    Uri uri = Uri.fromFile(new File(path));
    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
    getActivity().sendBroadcast(intent);
  }
}
