/*
 * Connects an EditProfileFragment's input fields, header, loading container and avatar to views
 * under a root view. It also routes avatar clicks to the fragment's onUserImageClick through a
 * debouncing listener. The avatar view is kept in this binding as well as in the fragment, so
 * unbind can detach the listener after clearing the fragment's fields. Unbind is allowed once.
 */
package com.oblera.android.rocket.features.navigation.profile.edit;

import androidx.core.widget.NestedScrollView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.northstarui.components.avatar.NorthstarAvatar;
import com.oblera.android.rocket.northstarui.components.header.AppBarHeader;
import com.oblera.android.rocket.northstarui.components.textinput.TextInputField;

public class EditProfileFragment_ViewBinding implements Unbinder {
  private EditProfileFragment target;

  private View northstarAvatarView;

  /**
   * target is final so that the anonymous click listener below can call it.
   */
  public EditProfileFragment_ViewBinding(final EditProfileFragment target, View source) {
    this.target = target;

    target.textInputName = Utils.findRequiredViewAsType(source, R.id.text_input_name, "field 'textInputName'", TextInputField.class);
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.name_edit_text, "field 'nameEditText'", EditText.class);
    target.textInputPhone = Utils.findRequiredViewAsType(source, R.id.text_input_phone, "field 'textInputPhone'", TextInputField.class);
    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phone_edit_text, "field 'phoneEditText'", EditText.class);
    target.showContactPhone = Utils.findRequiredViewAsType(source, R.id.checkbox_show_contact_phone, "field 'showContactPhone'", CheckBox.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.edit_profile_scroll, "field 'scrollView'", NestedScrollView.class);
    target.appBarHeader = Utils.findRequiredViewAsType(source, R.id.editProfileAppBar, "field 'appBarHeader'", AppBarHeader.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_container, "field 'loadingLayout'", FrameLayout.class);
    // The message names both the field and the click method, so an absent view reports both uses.
    // castView then checks the type separately.
    View view = Utils.findRequiredView(source, R.id.edit_image_avatar, "field 'northstarAvatar' and method 'onUserImageClick'");
    target.northstarAvatar = Utils.castView(view, R.id.edit_image_avatar, "field 'northstarAvatar'", NorthstarAvatar.class);
    // A private reference is kept because unbind nulls target.northstarAvatar before it detaches
    // the listener.
    northstarAvatarView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onUserImageClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onUserImageClick();
      }
    });
    target.registrationIdentity = Utils.findRequiredViewAsType(source, R.id.edit_text_registration_identity, "field 'registrationIdentity'", EditText.class);
  }

  @Override
  public void unbind() {
    EditProfileFragment target = this.target;
    // A second unbind call fails here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textInputName = null;
    target.nameEditText = null;
    target.textInputPhone = null;
    target.phoneEditText = null;
    target.showContactPhone = null;
    target.scrollView = null;
    target.appBarHeader = null;
    target.loadingLayout = null;
    target.northstarAvatar = null;
    target.registrationIdentity = null;

    // Uses the binding's own reference, since target.northstarAvatar is already null at this
    // point.
    northstarAvatarView.setOnClickListener(null);
    northstarAvatarView = null;
  }
}
