/*
 * Looks up the gallery container and scroll gallery view in the activity's layout and assigns them
 * to the activity's fields; unbind sets both fields back to null.
 */
package com.oblera.android.rocket.features.details;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;
import com.veinhorn.scrollgalleryview.ScrollGalleryView;

public class GalleryActivity_ViewBinding implements Unbinder {
  private GalleryActivity target;

  public GalleryActivity_ViewBinding(GalleryActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public GalleryActivity_ViewBinding(GalleryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the expected class.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.container_gallery, "field 'contentView'", RelativeLayout.class);
    target.scrollGalleryView = Utils.findRequiredViewAsType(source, R.id.scroll_gallery_view, "field 'scrollGalleryView'", ScrollGalleryView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local before clearing it, so the null check and the field resets use
    // the same target.
    GalleryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.scrollGalleryView = null;
  }
}
