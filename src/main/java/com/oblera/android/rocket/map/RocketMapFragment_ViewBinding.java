/*
 * Connects RocketMapFragment's view fields to views in an inflated layout and later releases them.
 * The constructor looks up each of seven views by resource id under source, casts it to the
 * field's type and stores it on the target; unbind nulls those same fields. The target is kept
 * between the two calls, so unbind must follow construction exactly once.
 */
package com.oblera.android.rocket.map;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;

public class RocketMapFragment_ViewBinding implements Unbinder {
  private RocketMapFragment target;

  public RocketMapFragment_ViewBinding(RocketMapFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.nonNativeMyLocationButton = Utils.findRequiredViewAsType(source, R.id.fake_my_location_button, "field 'nonNativeMyLocationButton'", ImageView.class);
    target.mapInfoOverlay = Utils.findRequiredViewAsType(source, R.id.map_info_overlay, "field 'mapInfoOverlay'", RelativeLayout.class);
    target.radiusSeekBar = Utils.findRequiredViewAsType(source, R.id.radius_seekbar, "field 'radiusSeekBar'", SeekBar.class);
    target.maximumRadius = Utils.findRequiredViewAsType(source, R.id.max_radius, "field 'maximumRadius'", TextView.class);
    target.minimumRadius = Utils.findRequiredViewAsType(source, R.id.min_radius, "field 'minimumRadius'", TextView.class);
    target.numberOfItemsTextView = Utils.findRequiredViewAsType(source, R.id.number_of_items, "field 'numberOfItemsTextView'", TextView.class);
    target.radiusAndAddress = Utils.findRequiredViewAsType(source, R.id.radius_and_address, "field 'radiusAndAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    RocketMapFragment target = this.target;
    // A second unbind finds target already null and throws, so the binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nonNativeMyLocationButton = null;
    target.mapInfoOverlay = null;
    target.radiusSeekBar = null;
    target.maximumRadius = null;
    target.minimumRadius = null;
    target.numberOfItemsTextView = null;
    target.radiusAndAddress = null;
  }
}
