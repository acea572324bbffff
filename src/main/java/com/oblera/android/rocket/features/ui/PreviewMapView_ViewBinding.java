/*
 * Looks up four views of a PreviewMapView by id, stores them in its fields, and nulls those fields
 * on unbind. The delimiter is looked up as a plain View, so its type is not checked. The other
 * three must be a LinearLayout or a TextView, or the lookup throws.
 */
package com.oblera.android.rocket.features.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;

public class PreviewMapView_ViewBinding implements Unbinder {
  private PreviewMapView target;

  public PreviewMapView_ViewBinding(PreviewMapView target) {
    this(target, target);
  }

  public PreviewMapView_ViewBinding(PreviewMapView target, View source) {
    this.target = target;

    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.detail_location_layout, "field 'addressLayout'", LinearLayout.class);
    target.delimiter = Utils.findRequiredView(source, R.id.delimiter, "field 'delimiter'");
    target.locationText = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'locationText'", TextView.class);
    target.securityText = Utils.findRequiredViewAsType(source, R.id.security_message, "field 'securityText'", TextView.class);
  }

  @Override
  public void unbind() {
    PreviewMapView target = this.target;
    // Unbind works once only; target is nulled first, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressLayout = null;
    target.delimiter = null;
    target.locationText = null;
    target.securityText = null;
  }
}
