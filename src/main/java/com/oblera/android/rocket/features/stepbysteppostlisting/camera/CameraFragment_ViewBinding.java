/*
 * Looks up the camera screen's views in an inflated layout, stores them in fields of a
 * CameraFragment, and connects five click targets to the fragment's handler methods; unbind
 * reverses all of it. Views are found only in the constructor, and each required lookup throws if
 * its id is missing or of the wrong type, naming the field in the message. The five clicked views
 * are held here so unbind can detach their listeners, and the target reference serves as a
 * one-shot flag, so unbind may run only once.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.camera;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.cameraview.CameraView;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.features.ui.SquareRoundedImageView;

public class CameraFragment_ViewBinding implements Unbinder {
    private CameraFragment target;

    /**
     * Kept only so unbind can remove the listeners; the close button and close view have no
     * matching fragment field, so these are their only references.
     */
    private View captureButtonView;
    private View cameraRollButtonView;
    private View uploadButtonView;
    private View closeButtonView;
    private View closeViewView;

    public CameraFragment_ViewBinding(final CameraFragment target, View source) {
        this.target = target;

        target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loadingProgressBar, "field 'loadingProgressBar'", ProgressBar.class);
        target.cameraView = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'cameraView'", CameraView.class);
        // One local is reused for each clickable view: it is found first as a plain View and then
        // cast to the field type, so an error message can name both the field and the handler.
        View view;
        view = Utils.findRequiredView(source, R.id.capture_btn, "field 'captureButton' and method 'onCaptureButtonClick'");
        target.captureButton = Utils.castView(view, R.id.capture_btn, "field 'captureButton'", AppCompatImageView.class);
        captureButtonView = view;
        // DebouncingOnClickListener ignores a second click that arrives before the main thread has
        // handled the first, so a quick double tap does not call onCaptureButtonClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCaptureButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.camera_roll_btn, "field 'cameraRollButton' and method 'onCameraRollButtonClick'");
        target.cameraRollButton = Utils.castView(view, R.id.camera_roll_btn, "field 'cameraRollButton'", SquareRoundedImageView.class);
        cameraRollButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCameraRollButtonClick();
            }
        });
        target.imagesRecyclerView = Utils.findRequiredViewAsType(source, R.id.selected_images_list, "field 'imagesRecyclerView'", RecyclerView.class);
        target.selectedImagesLayout = Utils.findRequiredViewAsType(source, R.id.selected_images_list_layout, "field 'selectedImagesLayout'", LinearLayout.class);
        target.hintTextView = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hintTextView'", TextView.class);

        view = Utils.findRequiredView(source, R.id.upload_btn, "field 'uploadButton' and method 'onUploadButtonClick'");
        target.uploadButton = Utils.castView(view, R.id.upload_btn, "field 'uploadButton'", Button.class);
        uploadButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUploadButtonClick();
            }
        });
        // The close button and the close view both call the same onCloseButtonClick handler, so
        // either one dismisses the screen.
        view = Utils.findRequiredView(source, R.id.close_button, "method 'onCloseButtonClick'");
        closeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.close_view, "method 'onCloseButtonClick'");
        closeViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and cleared before any field is touched, so a second
        // unbind call throws IllegalStateException instead of working on the fragment again.
        CameraFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the fragment's view fields are null, so any later use of them fails with
        // NullPointerException rather than reaching old views.
        target.loadingProgressBar = null;
        target.cameraView = null;
        target.captureButton = null;
        target.cameraRollButton = null;
        target.imagesRecyclerView = null;
        target.selectedImagesLayout = null;
        target.hintTextView = null;
        target.uploadButton = null;
        // Each listener is removed before its reference is dropped, so the views no longer hold
        // the anonymous listeners that capture the fragment.
        captureButtonView.setOnClickListener(null);
        captureButtonView = null;
        cameraRollButtonView.setOnClickListener(null);
        cameraRollButtonView = null;
        uploadButtonView.setOnClickListener(null);
        uploadButtonView = null;
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
        closeViewView.setOnClickListener(null);
        closeViewView = null;
    }
}
