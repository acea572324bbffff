/*
 * Binds the yes and no buttons and the content text of a PrimeLocationPermissionDialog from a
 * source view, and releases them on unbind. Only the two-argument constructor exists, so the
 * caller must pass the root view to search.
 */
package com.oblera.android.rocket.features.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;

public class PrimeLocationPermissionDialog_ViewBinding implements Unbinder {
  private PrimeLocationPermissionDialog target;

  public PrimeLocationPermissionDialog_ViewBinding(PrimeLocationPermissionDialog target,
      View source) {
    this.target = target;

    target.mYesButton = Utils.findRequiredViewAsType(source, R.id.btn_enable_location, "field 'mYesButton'", Button.class);
    target.mNoButton = Utils.findRequiredViewAsType(source, R.id.btn_do_not_enable_location, "field 'mNoButton'", Button.class);
    target.mTextContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'mTextContent'", TextView.class);
  }

  @Override
  public void unbind() {
    PrimeLocationPermissionDialog target = this.target;
    // A repeat unbind throws, so the fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mYesButton = null;
    target.mNoButton = null;
    target.mTextContent = null;
  }
}
