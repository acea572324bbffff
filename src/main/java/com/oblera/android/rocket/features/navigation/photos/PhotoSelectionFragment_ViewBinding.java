/*
 * Connects the fragment's fields and back-button handler to the inflated layout. The constructor
 * looks up the grid and the button holder, and findRequiredViewAsType throws if a view is missing
 * or has the wrong type. It also attaches a debounced click listener that forwards to
 * onBackBtnClick. unbind reverses all of this, leaving the fragment's view fields null.
 */
package com.oblera.android.rocket.features.navigation.photos;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.chat.ui.GalleryGridView;

public class PhotoSelectionFragment_ViewBinding implements Unbinder {
  private PhotoSelectionFragment target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View backBtnView;

  public PhotoSelectionFragment_ViewBinding(final PhotoSelectionFragment target, View source) {
    this.target = target;

    target.mGalleryGridView = Utils.findRequiredViewAsType(source, R.id.image_grid_view, "field 'mGalleryGridView'", GalleryGridView.class);
    target.mButtonHolder = Utils.findRequiredViewAsType(source, R.id.button_holder, "field 'mButtonHolder'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onBackBtnClick'");
    backBtnView = view;
    // The debouncing listener ignores rapid repeat clicks, so onBackBtnClick runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    final PhotoSelectionFragment target = this.target;
    // A second unbind throws, because the target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which its null checks on mGalleryGridView
    // rely on.
    target.mGalleryGridView = null;
    target.mButtonHolder = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
