/*
 * Connects the preview fragment to its layout: it binds the image view field and routes the
 * recapture and use buttons to the fragment's click methods. unbind reverses all of this and may
 * run only once.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.camera;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;

public class PreviewFragment_ViewBinding implements Unbinder {
  private PreviewFragment target;

  private View recaptureBtn;

  private View useBtn;

  public PreviewFragment_ViewBinding(final PreviewFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no such view or the view is not an AppCompatImageView.
    target.previewImage = Utils.findRequiredViewAsType(source, R.id.preview_image, "field 'previewImage'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.recapture_btn, "method 'onRecaptureButtonClick'");
    recaptureBtn = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap triggers only one retake.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRecaptureButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.use_btn, "method 'onUseButtonClick'");
    useBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onUseButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    PreviewFragment target = this.target;
    // A second unbind fails here, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewImage = null;

    // Removing the listeners drops their references to the fragment, so the views no longer keep
    // it reachable.
    recaptureBtn.setOnClickListener(null);
    recaptureBtn = null;
    useBtn.setOnClickListener(null);
    useBtn = null;
  }
}
