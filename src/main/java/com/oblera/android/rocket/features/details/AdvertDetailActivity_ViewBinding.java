/*
 * Connects an AdvertDetailActivity to its layout: the constructor finds each required view in the
 * given root, casts it into the activity's fields, and attaches debounced click listeners that
 * call the activity's handlers for the user image, chat, phone and manage buttons. Those four
 * clickable views are also kept in this object's own fields so unbind() can reach them. unbind()
 * clears every field and listener it set and may run only once per binding.
 */
package com.oblera.android.rocket.features.details;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.features.ui.SaveBackToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

public class AdvertDetailActivity_ViewBinding implements Unbinder {
  private AdvertDetailActivity target;

  /**
   * This field and the next three keep the clickable views so unbind() can detach their listeners
   * after the activity's references are nulled.
   */
  private View view2131296426;

  private View view2131296371;

  private View view2131296509;

  private View view2131296370;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs or the required lookups fail.
   */
  public AdvertDetailActivity_ViewBinding(AdvertDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdvertDetailActivity_ViewBinding(final AdvertDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from source or the view has the wrong
    // type, so a layout that drops one of these ids fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.user_image, "field 'userImage' and method 'onUserImageClick'");
    target.userImage = Utils.castView(view, R.id.user_image, "field 'userImage'", CircleImageView.class);
    view2131296426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserImageClick();
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.memberSince = Utils.findRequiredViewAsType(source, R.id.member_since, "field 'memberSince'", TextView.class);
    target.chatToolbarLayout = Utils.findRequiredViewAsType(source, R.id.layout_chat_toolbar, "field 'chatToolbarLayout'", LinearLayout.class);
    target.emptySpaceAdded = Utils.findRequiredView(source, R.id.empty_container_buyer, "field 'emptySpaceAdded'");
    target.conversationsList = Utils.findRequiredViewAsType(source, R.id.conversation_list, "field 'conversationsList'", RecyclerView.class);
    target.rootView = Utils.findRequiredView(source, R.id.detail_product_layout, "field 'rootView'");
    target.editAdToolbar = Utils.findRequiredViewAsType(source, R.id.editing_toolbar, "field 'editAdToolbar'", SaveBackToolbar.class);
    view = Utils.findRequiredView(source, R.id.chat_button, "field 'chatButton' and method 'onChatButtonClick'");
    target.chatButton = Utils.castView(view, R.id.chat_button, "field 'chatButton'", Button.class);
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_button, "field 'phoneButton' and method 'onPhoneButtonClick'");
    target.phoneButton = Utils.castView(view, R.id.phone_button, "field 'phoneButton'", ImageButton.class);
    view2131296509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneButtonClick();
      }
    });
    target.manageLayout = Utils.findRequiredViewAsType(source, R.id.layout_manage_ad_toolbar, "field 'manageLayout'", FrameLayout.class);
    // The manage button has a click handler but no activity field, so only this binding keeps a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.manage_button, "method 'onManageButtonClick'");
    view2131296370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManageButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    AdvertDetailActivity target = this.target;
    // A second unbind() fails fast because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.userImage = null;
    target.userName = null;
    target.memberSince = null;
    target.chatToolbarLayout = null;
    target.emptySpaceAdded = null;
    target.conversationsList = null;
    target.rootView = null;
    target.editAdToolbar = null;
    target.chatButton = null;
    target.phoneButton = null;
    target.manageLayout = null;

    // Removing the listeners releases the anonymous handlers, which capture the activity, from
    // views that may outlive it.
    view2131296426.setOnClickListener(null);
    view2131296426 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
    view2131296370.setOnClickListener(null);
    view2131296370 = null;
  }
}
