/*
 * Customizes the shared inbox screen in three ways. Once its view exists, it sets the root view's
 * bottom margin from a dimension resource. It reports each opened conversation to an optional
 * analytics listener. It also switches the host window's soft-input mode while the screen is in
 * the foreground. The listener is set from outside and cleared in onStop, so a listener attached
 * before the fragment stopped must be set again to get events after it restarts.
 */
package com.oblera.android.rocket.messaging.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.oblera.android.rocket.messaging.MessagingAnalyticsEventListener;
import com.oblera.android.rocket.messaging.R;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.ui.inbox.InboxFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MessagingInboxFragment extends InboxFragment {

  /**
   * Exposed both as a public field and through the accessors below; while it is null, analytics
   * events are dropped.
   */
  public MessagingAnalyticsEventListener listener;

  /**
   * Acts only when the view exists and its layout params are FrameLayout params; for any other
   * parent, such as a LinearLayout, the cast yields null and the margin is left unchanged.
   */
  private final void setBottomMargin() {
    ViewGroup.LayoutParams layoutParams;
    View view = getView();
    if (view != null) {
      layoutParams = view.getLayoutParams();
    } else {
      layoutParams = null;
    }

    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) (layoutParams instanceof FrameLayout.LayoutParams ? layoutParams : null);
    if (params != null) {
      // getDimension returns pixels as a float and the cast truncates, so 56.7 px becomes a 56 px
      // margin.
      params.bottomMargin = (int) getResources().getDimension(R.dimen.messaging_bottom_margin);
    }
  }

  @Override
  public void launchConversationScreen(ConversationModel conversationModel, String partnerId) {
    Intrinsics.checkParameterIsNotNull(conversationModel, "conversationModel");
    Intrinsics.checkParameterIsNotNull(partnerId, "partnerId");
    // The base class launches the conversation first, so the screen opens even when no listener is
    // attached; the event is sent only afterwards.
    super.launchConversationScreen(conversationModel, partnerId);
    MessagingAnalyticsEventListener listener = this.listener;
    if (listener != null) {
      listener.onSendChatScreenEvent(conversationModel);
    }
  }

  @Override
  public void onPause() {
    // The window mode is changed before the base pause runs, while the activity is still
    // available.
    Activity activity = getActivity();
    if (activity != null) {
      Window window = activity.getWindow();
      if (window != null) {
        // adjust pan, keyboard hidden
        window.setSoftInputMode(34);
      }
    }
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    Activity activity = getActivity();
    if (activity != null) {
      Window window = activity.getWindow();
      if (window != null) {
        // keyboard always hidden
        window.setSoftInputMode(3);
      }
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    // Cleared here so a stopped fragment holds no listener; opening a conversation after a restart
    // reports nothing until setListener is called again.
    listener = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // Runs after the base call, when getView() already returns the view just created, so the
    // margin lands on this fragment's root.
    setBottomMargin();
  }

  public final MessagingAnalyticsEventListener getListener() {
    return listener;
  }

  public final void setListener(MessagingAnalyticsEventListener listener) {
    this.listener = listener;
  }
}
