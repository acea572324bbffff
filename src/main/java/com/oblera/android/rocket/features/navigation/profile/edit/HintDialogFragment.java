/*
 * Shows a frameless hint dialog with a title, an HTML-formatted text, an optional icon, and an
 * arrow placed above or below the content. onCreate reads all settings from the arguments Bundle.
 * onCreateView then picks the layout by arrow side, binds the views, fills the contents and posts
 * a task that moves the window and the arrow. onResume fixes the width to a share of the display
 * width.
 */
package com.oblera.android.rocket.features.navigation.profile.edit;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialogFragment;
import android.support.v7.widget.AppCompatImageView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.utils.Utils;

/**
 * Fragment to be used when we want to show information
 * hints that can have an arrow pointing to the element.
 */
public class HintDialogFragment extends AppCompatDialogFragment {

  public static final String KEY_X_POSITION = "x_position";
  public static final String KEY_Y_POSITION = "y_position";
  public static final String KEY_TITLE = "title";
  public static final String KEY_TEXT = "text";
  public static final String KEY_ARROW_BELOW = "arrow_below";
  public static final String KEY_ICON_RES = "icon_res";

  /**
   * Fraction of the display width used for the dialog's width in onResume.
   */
  private static final double DIALOG_WIDTH = 0.95;

  @BindView(R.id.arrow) AppCompatImageView mArrow;
  @BindView(R.id.icon) AppCompatImageView mIcon;
  @BindView(R.id.title) TextView mTitle;
  @BindView(R.id.text) TextView mText;

  private Unbinder mUnbinder;
  /**
   * The value -1 means no position was given; see the checks in setWindowPosition.
   */
  private int mXPosition = -1;
  private int mYPosition = -1;
  private String mTitleString = "";
  private String mTextString = "";
  private boolean mArrowBelow = false;

  /**
   * The value -1 means no icon; any other value is used as a drawable resource id.
   */
  private int mIconRes = -1;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    View view;

    if (mArrowBelow) {
      // mArrowBelow is already set here, because onCreate runs before onCreateView.
      view = inflater.inflate(R.layout.dialog_fragment_hint_arrow_down, viewGroup);
    } else {
      view = inflater.inflate(R.layout.dialog_fragment_hint, viewGroup);
    }

    mUnbinder = ButterKnife.bind(this, view);

    setWindowPosition(view);

    // Set contents
    if (mTitleString != null) {
      // mTitleString is null when KEY_TITLE was absent from the arguments, so the title is hidden
      // then. An empty string still shows the view.
      mTitle.setText(mTitleString);
    } else {
      mTitle.setVisibility(View.GONE);
    }
    if (mTextString != null) {
      // When KEY_TEXT is absent, the text view keeps whatever its layout defines.
      mText.setText(Utils.fromHtml(mTextString));
    }
    // The icon is made visible only when a resource id other than -1 was passed.
    if (mIconRes != -1) {
      mIcon.setImageResource(mIconRes);
      mIcon.setVisibility(View.VISIBLE);
    }

    return view;
  }

  private void setWindowPosition(final View view) {
    // Posting defers the work until the view has gone through layout, so getHeight below can
    // return the laid-out size instead of 0.
    view.post(new Runnable() {
      @Override
      public void run() {
        if (view != null) {
          // Set dialog position relative to the top of the view
          // containing the hint arrow.

          Window window = getDialog().getWindow();
          window.setGravity(Gravity.TOP | Gravity.CENTER);
          WindowManager.LayoutParams wlmp = window.getAttributes();
          if (mYPosition > -1) {
            // Get view height in order to use it as
            // an offset if the arrow is pointing down.
            if (mArrowBelow) {
              // With the arrow below, the window is lifted by its own height so the arrow ends
              // near mYPosition. For example, y 500 and height 200 give wlmp.y 300.
              wlmp.y = mYPosition - view.getHeight();
            } else {
              wlmp.y = mYPosition;
            }
          }

          window.setAttributes(wlmp);

          RelativeLayout.LayoutParams layoutParams;
          layoutParams = (RelativeLayout.LayoutParams) mArrow.getLayoutParams();

          if (mXPosition > -1) {
            // mXPosition is applied in pixels as the arrow's x within its parent.
            mArrow.setX(mXPosition);
          } else {
            // Center the arrow horizontally.
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
          }
        }
      }
    });
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // mUnbinder stays null if onCreateView never ran, so unbind is called only when binding
    // happened.
    if (mUnbinder != null) {
      mUnbinder.unbind();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NO_FRAME, 0);

    // Get parameters
    mXPosition = getArguments().getInt(KEY_X_POSITION, -1);
    mYPosition = getArguments().getInt(KEY_Y_POSITION, -1);
    mTitleString = getArguments().getString(KEY_TITLE);
    mTextString = getArguments().getString(KEY_TEXT);
    mArrowBelow = getArguments().getBoolean(KEY_ARROW_BELOW);
    mIconRes = getArguments().getInt(KEY_ICON_RES, -1);
  }

  @Override
  public void onResume() {
    // Set dialog dimension
    Window window = getDialog().getWindow();
    Point size = new Point();
    window.getWindowManager().getDefaultDisplay().getSize(size);
    // For example, a display 1080 px wide gives a dialog 1026 px wide; the height wraps the
    // content.
    window.setLayout((int) (size.x * DIALOG_WIDTH), WindowManager.LayoutParams.WRAP_CONTENT);
    window.setGravity(Gravity.TOP);

    // The window is sized before the superclass resume runs.
    super.onResume();
  }
}
