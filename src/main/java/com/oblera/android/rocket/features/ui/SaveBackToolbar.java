/*
 * Builds a toolbar with a title, a done button and a back button by inflating a layout into this
 * RelativeLayout. Every constructor calls init, which inflates the layout and then binds the
 * fields and the click handlers through ButterKnife. Because of that, the setters work only after
 * construction. A press on either button may hide the whole toolbar, depending on
 * mHideAfterButtonPressed. It then posts an EventToolbarButtonClicked on RocketEventBus, with 100
 * for done and 101 for back.
 */
package com.oblera.android.rocket.features.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.eventbus.EventToolbarButtonClicked;
import com.oblera.android.rocket.eventbus.RocketEventBus;

@SuppressWarnings("unused")
public class SaveBackToolbar extends RelativeLayout {
  @BindView(R.id.title) TextView mTitle;
  @BindView(R.id.done_btn) AppCompatImageView mDoneBtn;
  /* Toolbar hides after done or back button is pressed.
   * If this is false it wont hide when the user presses a button.
   * The state will only change when a new state is set.
   * Default is true. */
  private boolean mHideAfterButtonPressed = true;

  /**
   * The event is posted whether or not the toolbar was hidden.
   */
  @OnClick(R.id.done_btn) void onClickDone() {
    if (mHideAfterButtonPressed) {
      setVisibility(View.GONE);
    }
    RocketEventBus.post(new EventToolbarButtonClicked(100));
  }

  @OnClick(R.id.back_btn) void onClickBack() {
    if (mHideAfterButtonPressed) {
      setVisibility(View.GONE);
    }
    RocketEventBus.post(new EventToolbarButtonClicked(101));
  }

  public SaveBackToolbar(Context context) {
    super(context);
    init(context);
  }

  public SaveBackToolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public SaveBackToolbar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context);
  }

  @TargetApi(21) public SaveBackToolbar(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(context);
  }

  private void init(Context context) {
    // Inflation must come before bind, because bind finds the ids inside the views this call adds
    // as children.
    LayoutInflater.from(context).inflate(R.layout.view_save_back_toolbar, this);

    ButterKnife.bind(this);
  }

  public void setTitle(String title) {
    mTitle.setText(title);
  }

  /**
   * GONE lets the layout reclaim the button's space, unlike INVISIBLE.
   */
  public void setDoneButtonVisible(boolean visible) {
    mDoneBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /**
   * Takes effect from the next button press and stays until it is set again.
   */
  public void hideAfterButtonPressed(boolean hide) {
    this.mHideAfterButtonPressed = hide;
  }
}
